/*
 * Connects a BlackListFragment to views found under a root view. The constructor looks up the
 * title text, the left image and the swipe-menu list by resource id and stores them in the
 * fragment, then sends clicks on the left button to the fragment's OnClick. unbind undoes all of
 * this once.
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

import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import bririvan.com.dingchat.R;

public class BlackListFragment_ViewBinding implements Unbinder {
  private BlackListFragment target;

  /**
   * Kept only so that unbind can remove the click listener that the constructor put on the left
   * button.
   */
  private View view7f080059;

  @UiThread
  public BlackListFragment_ViewBinding(final BlackListFragment target, View source) {
    this.target = target;

    View view;
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.swipeMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecycle, "field 'swipeMenuRecyclerView'", SwipeMenuRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    view7f080059 = view;
    // Butter Knife's debouncing listener ignores a further click that arrives before the current
    // one has been handled, so a fast double tap reaches OnClick once.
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
    BlackListFragment target = this.target;
    // target is nulled before the views are released, so a second unbind call throws here instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextTitle = null;
    target.mImageLeft = null;
    target.swipeMenuRecyclerView = null;

    view7f080059.setOnClickListener(null);
    view7f080059 = null;
  }
}
