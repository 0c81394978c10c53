/*
 * Connects CreateGroupFragment to its layout: each bound field is looked up by id in the source
 * view and cast to its declared type. Taps on both title-bar buttons are routed to the fragment's
 * OnClick through debouncing listeners. The two button views are kept so unbind can detach their
 * listeners. unbind nulls every reference and may run only once per binding.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class CreateGroupFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; the null check in unbind depends on this.
   */
  private CreateGroupFragment target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View view2131296590;

  private View view2131296601;

  @UiThread
  public CreateGroupFragment_ViewBinding(final CreateGroupFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name appears in that error.
    target.mImageImageRight = Utils.findRequiredViewAsType(source, R.id.mImageRight, "field 'mImageImageRight'", ImageView.class);
    target.mImageImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageImageLeft'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'mRecycler'", RecyclerView.class);
    target.mTextGroupName = Utils.findRequiredViewAsType(source, R.id.mTextGroupName, "field 'mTextGroupName'", EditText.class);
    target.mTextIntroduction = Utils.findRequiredViewAsType(source, R.id.mTextIntroduction, "field 'mTextIntroduction'", EditText.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    view2131296590 = view;
    // The debouncing listener drops repeated taps that come in quick succession, so a fast double
    // tap produces one OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnRight, "method 'OnClick'");
    view2131296601 = view;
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
    CreateGroupFragment target = this.target;
    // A second call finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call fails at the check above.
    this.target = null;

    target.mImageImageRight = null;
    target.mImageImageLeft = null;
    target.mRecycler = null;
    target.mTextGroupName = null;
    target.mTextIntroduction = null;
    target.mTextTitle = null;

    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;
  }
}
