/*
 * Wires a SelectAvaterFragment to its inflated view. The constructor looks up the avatar ImageView
 * and the toolbar into the fragment's fields and routes taps on the select button to the
 * fragment's OnClick. unbind clears those fields and the listener, and works only once per
 * binding.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class SelectAvaterFragment_ViewBinding implements Unbinder {
  private SelectAvaterFragment target;

  private View viewMBtnSelect;

  @UiThread
  public SelectAvaterFragment_ViewBinding(final SelectAvaterFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is absent or the view is of another type; the quoted text names
    // the field in that failure message.
    target.mImageAvater = Utils.findRequiredViewAsType(source, R.id.mImageAvater, "field 'mImageAvater'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitle'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.mBtnSelect, "method 'OnClick'");
    // The button is kept so unbind can later detach its listener, because the fragment holds no
    // field for it.
    viewMBtnSelect = view;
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
    SelectAvaterFragment target = this.target;
    // target is nulled just below, so a second unbind call stops here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageAvater = null;
    target.mTitle = null;

    viewMBtnSelect.setOnClickListener(null);
    viewMBtnSelect = null;
  }
}
