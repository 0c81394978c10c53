/*
 * Connects CleanMemoryFragment's four view fields to an inflated layout and sends clicks on
 * mBtnLeft to its OnClick. unbind nulls the fragment's fields, then detaches that click listener
 * and drops the view.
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

public class CleanMemoryFragment_ViewBinding implements Unbinder {
  private CleanMemoryFragment target;

  private View mBtnLeftView;

  @UiThread
  public CleanMemoryFragment_ViewBinding(final CleanMemoryFragment target, View source) {
    this.target = target;

    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mTextCache = Utils.findRequiredViewAsType(source, R.id.mTextCache, "field 'mTextCache'", TextView.class);
    target.mTextSpace = Utils.findRequiredViewAsType(source, R.id.mTextSpace, "field 'mTextSpace'", TextView.class);
    View view;
    // mBtnLeft has no field in the fragment; the view is kept here only so unbind can reach it and
    // remove its listener.
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    mBtnLeftView = view;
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
    CleanMemoryFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageLeft = null;
    target.mTextTitle = null;
    target.mTextCache = null;
    target.mTextSpace = null;

    mBtnLeftView.setOnClickListener(null);
    mBtnLeftView = null;
  }
}
