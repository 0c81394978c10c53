/*
 * Connects AnnounceFragment to its layout. The constructor stores the announcement editor, title
 * and left image in the fragment's fields. It routes both the back button and the save button to
 * the single OnClick, which tells them apart by view id. unbind nulls the fields, detaches both
 * listeners, and throws on a second call.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class AnnounceFragment_ViewBinding implements Unbinder {
  private AnnounceFragment target;

  /**
   * One field per clickable view, so that unbind can detach each listener.
   */
  private View view2131296590;

  private View view2131296602;

  @UiThread
  public AnnounceFragment_ViewBinding(final AnnounceFragment target, View source) {
    this.target = target;

    View view;
    target.mEditAnnounce = Utils.findRequiredViewAsType(source, R.id.mEditAnnounce, "field 'mEditAnnounce'", EditText.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The save button gets its own debouncing listener, so a quick double tap sends one update
    // instead of two.
    view = Utils.findRequiredView(source, R.id.mBtnSave, "method 'OnClick'");
    view2131296602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnounceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditAnnounce = null;
    target.mTextTitle = null;
    target.mImageLeft = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep
    // calling the released fragment.
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296602.setOnClickListener(null);
    view2131296602 = null;
  }
}
