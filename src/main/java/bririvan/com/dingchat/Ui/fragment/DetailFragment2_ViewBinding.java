/*
 * Connects DetailFragment2 to its inflated layout. The constructor looks up each required view by
 * id, casts it into the fragment's public fields, and attaches debounced click listeners that
 * forward the chat and more buttons to OnClick. unbind reverses this, clearing the fragment's
 * fields and the listeners so the views can be released, and it may run only once.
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

public class DetailFragment2_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  private DetailFragment2 target;

  /**
   * Kept only so unbind can remove the listeners set in the constructor.
   */
  private View mBtnChatView;
  private View mBtnMoreView;

  @UiThread
  public DetailFragment2_ViewBinding(final DetailFragment2 target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.mImageBackground, "field 'mImageBackground'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.mTextName, "field 'mTextName'", TextView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.mTextNickname, "field 'mTextNickName'", TextView.class);
    target.mTextRelationship = Utils.findRequiredViewAsType(source, R.id.mTextRelationship, "field 'mTextRelationship'", TextView.class);
    target.mTextIntroduction = Utils.findRequiredViewAsType(source, R.id.mTextPersonalIntroduction, "field 'mTextIntroduction'", TextView.class);
    target.mTextId = Utils.findRequiredViewAsType(source, R.id.mTextId, "field 'mTextId'", TextView.class);
    target.mBtnMore = Utils.findRequiredViewAsType(source, R.id.mImageMore, "field 'mBtnMore'", ImageView.class);
    // The clicks come from two views other than the bound fields, mBtnChat and mBtnMore, while the
    // field mBtnMore holds the R.id.mImageMore view.
    view = Utils.findRequiredView(source, R.id.mBtnChat, "method 'OnClick'");
    mBtnChatView = view;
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
    DetailFragment2 target = this.target;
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

    // Removing the listeners drops their hold on the fragment, which each one keeps through the
    // captured target.
    mBtnChatView.setOnClickListener(null);
    mBtnChatView = null;
    mBtnMoreView.setOnClickListener(null);
    mBtnMoreView = null;
  }
}
