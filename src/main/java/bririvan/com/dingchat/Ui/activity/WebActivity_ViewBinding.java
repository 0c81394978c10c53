/*
 * Binds WebActivity's WebView and reload ImageView from a view tree. It attaches a debouncing
 * click listener that calls WebActivity.onClick. unbind clears both fields and the listener and
 * works only once. The clicked view is kept in its own field so unbind can still reach it after
 * the target's fields are nulled.
 */
package bririvan.com.dingchat.Ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View view7f09033c;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
    // The untyped view is kept for the listener, and castView gives the ImageView for the field.
    view = Utils.findRequiredView(source, R.id.web_shuaxin, "field 'shuaxin' and method 'onClick'");
    target.shuaxin = Utils.castView(view, R.id.web_shuaxin, "field 'shuaxin'", ImageView.class);
    view7f09033c = view;
    // The debouncing listener ignores extra clicks that arrive before the first has been handled,
    // so a fast double tap reloads once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.web = null;
    target.shuaxin = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    view7f09033c.setOnClickListener(null);
    view7f09033c = null;
  }
}
