/*
 * Connects MineFragment's eleven profile views to their layout ids and routes clicks on eight
 * buttons to MineFragment.OnClick, which tells the buttons apart by view id. Every lookup in the
 * constructor is required, so a layout missing any of these ids fails at bind time rather than
 * later. unbind undoes everything exactly once: it clears the fragment's fields, then removes each
 * button's listener and drops the reference held here.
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

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  /**
   * The eight button fields exist only so unbind can reach the views whose listeners it must
   * clear. The fragment itself keeps no references to these buttons.
   */
  private View mBtnLocation;

  private View mBtnStatus;

  private View mBtnSignature;

  private View mBtnSelectPhoto;

  private View mBtnNickName;

  private View mBtnPhone;

  private View mBtnSelectSex;

  private View mBtnSetting;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Each lookup casts the found view to the given class. A missing id, or a view of a different
    // type, throws with the quoted field name in the message.
    target.mTextName = Utils.findRequiredViewAsType(source, R.id.mTextName, "field 'mTextName'", TextView.class);
    target.mTextId = Utils.findRequiredViewAsType(source, R.id.mTextId, "field 'mTextId'", TextView.class);
    target.mTextPersonalIntroduction = Utils.findRequiredViewAsType(source, R.id.mTextPersonalIntroduction, "field 'mTextPersonalIntroduction'", TextView.class);
    target.mImageSex = Utils.findRequiredViewAsType(source, R.id.mImageSex, "field 'mImageSex'", ImageView.class);
    // The layout id mIncludeImageSex is bound to the field mIncludeSex, so the two names must be
    // kept in step by hand.
    target.mIncludeSex = Utils.findRequiredViewAsType(source, R.id.mIncludeImageSex, "field 'mIncludeSex'", ImageView.class);
    target.mTextNickName = Utils.findRequiredViewAsType(source, R.id.mTextNickname, "field 'mTextNickName'", TextView.class);
    target.mImageAvater = Utils.findRequiredViewAsType(source, R.id.mImageAvater, "field 'mImageAvater'", ImageView.class);
    target.mImageHead = Utils.findRequiredViewAsType(source, R.id.mImageHead, "field 'mImageHead'", ImageView.class);
    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.mTextPhone, "field 'mTextPhone'", TextView.class);
    target.mTextSignature = Utils.findRequiredViewAsType(source, R.id.mTextSignature, "field 'mTextSignature'", TextView.class);
    target.mTextLocation = Utils.findRequiredViewAsType(source, R.id.mTextLocation, "field 'mTextLocation'", TextView.class);
    View view;
    // One local variable is reused for every button: each view is looked up, stored in its field
    // and given a listener before the next lookup overwrites the local.
    view = Utils.findRequiredView(source, R.id.mBtnLocation, "method 'OnClick'");
    mBtnLocation = view;
    // DebouncingOnClickListener ignores a click that arrives while another click through these
    // listeners is still pending. A quick double tap therefore posts only one StartBrotherEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same method. The fragment they call is the constructor's
        // final parameter, not the field that unbind nulls.
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnStatus, "method 'OnClick'");
    mBtnStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSignature, "method 'OnClick'");
    mBtnSignature = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSelectPhoto, "method 'OnClick'");
    mBtnSelectPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnNickName, "method 'OnClick'");
    mBtnNickName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnPhone, "method 'OnClick'");
    mBtnPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSelectSex, "method 'OnClick'");
    mBtnSelectSex = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnSetting, "method 'OnClick'");
    mBtnSetting = view;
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
    MineFragment target = this.target;
    // The first unbind sets target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment drop its view references once its view is gone.
    target.mTextName = null;
    target.mTextId = null;
    target.mTextPersonalIntroduction = null;
    target.mImageSex = null;
    target.mIncludeSex = null;
    target.mTextNickName = null;
    target.mImageAvater = null;
    target.mImageHead = null;
    target.mTextPhone = null;
    target.mTextSignature = null;
    target.mTextLocation = null;

    // The listener is removed before the field is nulled, because nulling first would leave no way
    // to reach the view. Removing it stops the view from keeping the fragment reachable through
    // the listener.
    mBtnLocation.setOnClickListener(null);
    mBtnLocation = null;
    mBtnStatus.setOnClickListener(null);
    mBtnStatus = null;
    mBtnSignature.setOnClickListener(null);
    mBtnSignature = null;
    mBtnSelectPhoto.setOnClickListener(null);
    mBtnSelectPhoto = null;
    mBtnNickName.setOnClickListener(null);
    mBtnNickName = null;
    mBtnPhone.setOnClickListener(null);
    mBtnPhone = null;
    mBtnSelectSex.setOnClickListener(null);
    mBtnSelectSex = null;
    mBtnSetting.setOnClickListener(null);
    mBtnSetting = null;
  }
}
