/*
 * Wires MembersFragment's member grid, title text and left image fields to views in the inflated
 * layout, and routes clicks on the mBtnLeft view to MembersFragment.OnClick. The constructor needs
 * the layout to exist already. unbind reverses the binding exactly once, nulling the fragment's
 * fields and detaching the listener.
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

import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;

import bririvan.com.dingchat.R;

public class MembersFragment_ViewBinding implements Unbinder {
  private MembersFragment target;

  private View mBtnLeft;

  @UiThread
  public MembersFragment_ViewBinding(final MembersFragment target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.team_member_grid_view, "field 'gridView'", TeamInfoGridView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    View view;
    // The quoted description only appears in the exception thrown when no view with this id exists
    // under source. The view is kept in mBtnLeft so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    mBtnLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    MembersFragment target = this.target;
    // The first unbind sets target to null, so a second call fails here instead of running on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.mTextTitle = null;
    target.mImageLeft = null;

    // The listener captures the fragment, so clearing it lets the view drop that reference.
    mBtnLeft.setOnClickListener(null);
    mBtnLeft = null;
  }
}
