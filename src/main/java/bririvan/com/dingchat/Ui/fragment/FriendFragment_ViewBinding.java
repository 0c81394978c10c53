/*
 * Wires a FriendFragment to its inflated views. The constructor looks up six required views by id,
 * stores them in the fragment's fields, and routes clicks on one more view to the fragment's
 * OnClick. unbind reverses this once, nulling those fields and detaching the listener; a second
 * call throws.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View mBtnRight;

  @UiThread
  public FriendFragment_ViewBinding(FriendFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view is not of the
    // given class; the quoted string names the field in that error.
    target.mRecycleFriend = Utils.findRequiredViewAsType(source, R.id.mRecycleFriend, "field 'mRecycleFriend'", RecyclerView.class);
    target.mRecycleGroup = Utils.findRequiredViewAsType(source, R.id.mRecycleGroup, "field 'mRecycleGroup'", RecyclerView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mTextFriendNum = Utils.findRequiredViewAsType(source, R.id.mTextFriendNum, "field 'mTextFriendNum'", TextView.class);
    // The field mBtnTitleRight is bound to the view with id mImageRight, not to mBtnRight.
    target.mBtnTitleRight = Utils.findRequiredViewAsType(source, R.id.mImageRight, "field 'mBtnTitleRight'", ImageView.class);
    target.mPtrFrameLayout = Utils.findRequiredViewAsType(source, R.id.mPtrFrameLayout, "field 'mPtrFrameLayout'", PtrFrameLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mBtnRight, "method 'OnClick'");
    mBtnRight = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just handled.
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
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleFriend = null;
    target.mRecycleGroup = null;
    target.mTextTitle = null;
    target.mTextFriendNum = null;
    target.mBtnTitleRight = null;
    target.mPtrFrameLayout = null;

    mBtnRight.setOnClickListener(null);
    mBtnRight = null;
  }
}
