/*
 * Connects the fragment's view fields to the views in its inflated layout and routes clicks on the
 * chat button to the fragment's OnClick method. The constructor does all the lookups, and unbind
 * undoes them once.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class TeamDetailFragment_ViewBinding implements Unbinder {
  private TeamDetailFragment target;

  private View mBtnChatView;

  @UiThread
  public TeamDetailFragment_ViewBinding(final TeamDetailFragment target, View source) {
    this.target = target;

    View view;
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.mImageBackground, "field 'mImageBackground'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.mTextName, "field 'mTextName'", TextView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.mTextNickname, "field 'mTextNickName'", TextView.class);
    target.mTextRelationship = Utils.findRequiredViewAsType(source, R.id.mTextRelationship, "field 'mTextRelationship'", TextView.class);
    target.mTextIntroduction = Utils.findRequiredViewAsType(source, R.id.mTextPersonalIntroduction, "field 'mTextIntroduction'", TextView.class);
    target.mTextId = Utils.findRequiredViewAsType(source, R.id.mTextId, "field 'mTextId'", TextView.class);
    target.mTextDate = Utils.findRequiredViewAsType(source, R.id.mTextDate, "field 'mTextDate'", TextView.class);
    target.mTextNum = Utils.findRequiredViewAsType(source, R.id.mTextNum, "field 'mTextNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnChat, "field 'mBtnChat' and method 'OnClick'");
    target.mBtnChat = Utils.castView(view, R.id.mBtnChat, "field 'mBtnChat'", TextView.class);
    // Keeps the button view itself so that unbind can remove its listener after the fragment's
    // field has been cleared.
    mBtnChatView = view;
    // The debouncing listener drops clicks that follow too soon after one that was just handled,
    // so a quick double tap triggers OnClick only once.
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
    TeamDetailFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of quietly running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBackground = null;
    target.toolbar = null;
    target.mTextName = null;
    target.mTextNickName = null;
    target.mTextRelationship = null;
    target.mTextIntroduction = null;
    target.mTextId = null;
    target.mTextDate = null;
    target.mTextNum = null;
    target.mBtnChat = null;

    // Removing the listener stops the button from keeping a reference to the fragment that has
    // been released.
    mBtnChatView.setOnClickListener(null);
    mBtnChatView = null;
  }
}
