/*
 * Binds DetailFragment's layout to its fields and clicks in the same way as the DetailFragment2
 * binding, plus one extra required TextView, mTextLocation, so that layout must contain
 * R.id.mTextLocation or construction throws. Both mBtnChat and mBtnMore forward to
 * DetailFragment.OnClick through debounced listeners. unbind clears every field, removes both
 * listeners and throws on a second call.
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

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target means the bindings were already released.
   */
  private DetailFragment target;

  private View mBtnChatView;
  private View mBtnMoreView;

  @UiThread
  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    View view;
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.mImageBackground, "field 'mImageBackground'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.mTextName, "field 'mTextName'", TextView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.mTextNickname, "field 'mTextNickName'", TextView.class);
    target.mTextRelationship = Utils.findRequiredViewAsType(source, R.id.mTextRelationship, "field 'mTextRelationship'", TextView.class);
    target.mTextIntroduction = Utils.findRequiredViewAsType(source, R.id.mTextPersonalIntroduction, "field 'mTextIntroduction'", TextView.class);
    target.mTextId = Utils.findRequiredViewAsType(source, R.id.mTextId, "field 'mTextId'", TextView.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.mImageMore, "field 'mBtnMore'", ImageView.class);
    // The one field this binding fills that DetailFragment2_ViewBinding does not.
    target.mTextLocation = Utils.findRequiredViewAsType(source, R.id.mTextLocation, "field 'mTextLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mBtnChat, "method 'OnClick'");
    mBtnChatView = view;
    // Debounced, so a tap that follows too closely on the previous one does not reach OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnMore, "method 'OnClick'");
    mBtnMoreView = view;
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
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBackground = null;
    target.toolbar = null;
    target.mTextName = null;
    target.mTextNickName = null;
    target.mTextRelationship = null;
    target.mTextIntroduction = null;
    target.mTextId = null;
    target.mBtnMore = null;
    // Cleared along with the others so the unbound fragment keeps no view from the old layout.
    target.mTextLocation = null;

    mBtnChatView.setOnClickListener(null);
    mBtnChatView = null;
    mBtnMoreView.setOnClickListener(null);
    mBtnMoreView = null;
  }
}
