/*
 * ButterKnife binder for TeamMemberInfoFragment. The constructor finds each required view in the
 * source by id and assigns it to the fragment's fields. It also gives the delete, back and
 * identity views debounced click listeners, and all three call the fragment's single OnClick,
 * which branches on the view id. unbind reverses all of this once; a second call throws.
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

import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.zhy.autolayout.AutoRelativeLayout;

import bririvan.com.dingchat.R;

public class TeamMemberInfoFragment_ViewBinding implements Unbinder {
  private TeamMemberInfoFragment target;

  /**
   * These views are kept only so unbind can detach their listeners.
   */
  private View mBtnDeleteView;

  private View mBtnIdentityView;

  private View mBtnLeftView;

  @UiThread
  public TeamMemberInfoFragment_ViewBinding(final TeamMemberInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and names
    // the field in the message.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.mTextName, "field 'mTextName'", TextView.class);
    target.mImageAvater = Utils.findRequiredViewAsType(source, R.id.mImageAvater, "field 'mImageAvater'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.mBtnDelete, "field 'mBtnDelete' and method 'OnClick'");
    target.mBtnDelete = Utils.castView(view, R.id.mBtnDelete, "field 'mBtnDelete'", TextView.class);
    mBtnDeleteView = view;
    // The debouncing listener ignores rapid repeat clicks before forwarding to OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTextIdentity = Utils.findRequiredViewAsType(source, R.id.mTextIdentity, "field 'mTextIdentity'", TextView.class);
    target.mImageLeft = Utils.findRequiredViewAsType(source, R.id.mImageLeft, "field 'mImageLeft'", ImageView.class);
    target.mTextTitle = Utils.findRequiredViewAsType(source, R.id.mTextTitle, "field 'mTextTitle'", TextView.class);
    target.mSwitch = Utils.findRequiredViewAsType(source, R.id.mSwitch, "field 'mSwitch'", SwitchButton.class);
    target.mLayoutMute = Utils.findRequiredViewAsType(source, R.id.mLayoutMute, "field 'mLayoutMute'", AutoRelativeLayout.class);
    // The back button is bound for its click only; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.mBtnLeft, "method 'OnClick'");
    mBtnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnIdentity, "method 'OnClick'");
    mBtnIdentityView = view;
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
    TeamMemberInfoFragment target = this.target;
    // The target is nulled right after this check, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextName = null;
    target.mImageAvater = null;
    target.mBtnDelete = null;
    target.mTextIdentity = null;
    target.mImageLeft = null;
    target.mTextTitle = null;
    target.mSwitch = null;
    target.mLayoutMute = null;

    // Detaching the listeners stops the views from keeping a reference to the fragment through the
    // anonymous classes.
    mBtnDeleteView.setOnClickListener(null);
    mBtnDeleteView = null;
    mBtnIdentityView.setOnClickListener(null);
    mBtnIdentityView = null;
    mBtnLeftView.setOnClickListener(null);
    mBtnLeftView = null;
  }
}
