/*
 * Connects ForgetPasswordFragment's six view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each view by id inside source and casts it to
 * EditText or Button. unbind later nulls the same six fields so the fragment stops referencing
 * those views.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class ForgetPasswordFragment_ViewBinding implements Unbinder {
  private ForgetPasswordFragment target;

  @UiThread
  public ForgetPasswordFragment_ViewBinding(ForgetPasswordFragment target, View source) {
    this.target = target;

    // Each lookup is a required one; the quoted field name only labels the lookup's error message.
    target.mTextPhoneNum = Utils.findRequiredViewAsType(source, R.id.mTextPhoneNum, "field 'mTextPhoneNum'", EditText.class);
    target.mTextPassword = Utils.findRequiredViewAsType(source, R.id.mTextPassword, "field 'mTextPassword'", EditText.class);
    target.mTextPassword1 = Utils.findRequiredViewAsType(source, R.id.mTextPassword1, "field 'mTextPassword1'", EditText.class);
    target.mTextCheckCode = Utils.findRequiredViewAsType(source, R.id.mTextCheckCode, "field 'mTextCheckCode'", EditText.class);
    target.mBtnReset = Utils.findRequiredViewAsType(source, R.id.mBtnReset, "field 'mBtnReset'", Button.class);
    target.mBtnForget = Utils.findRequiredViewAsType(source, R.id.mBtnForget, "field 'mBtnForget'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordFragment target = this.target;
    // A second unbind on the same binding throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means this binding no longer references the fragment once unbinding is
    // done.
    this.target = null;

    target.mTextPhoneNum = null;
    target.mTextPassword = null;
    target.mTextPassword1 = null;
    target.mTextCheckCode = null;
    target.mBtnReset = null;
    target.mBtnForget = null;
  }
}
