/*
 * Wires a StatusFragment to its view. The title TextView and the left ImageView go into the
 * fragment's fields, and taps on the left button reach OnClick through a debouncing listener. The
 * button view is kept in viewMBtnLeft so unbind can remove its listener; unbind clears everything
 * and throws if it is called twice.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class StatusFragment_ViewBinding implements Unbinder {
  private StatusFragment target;

  private View viewMBtnLeft;

  @UiThread
  public StatusFragment_ViewBinding(final StatusFragment target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    // mBtnLeft is a different view from mImageLeft: the click is bound on the button, and the
    // image is only displayed.
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    viewMBtnLeft = view;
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
    StatusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageLeft = null;

    viewMBtnLeft.setOnClickListener(null);
    viewMBtnLeft = null;
  }
}
