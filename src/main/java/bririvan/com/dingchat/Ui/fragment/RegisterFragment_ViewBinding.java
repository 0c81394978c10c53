/*
 * Connects RegisterFragment's annotated view fields to the views in its inflated layout, and
 * disconnects them again. The constructor looks up each id in source and casts it to the field's
 * type. It fails with an error naming the field if a view is missing or has the wrong type. unbind
 * nulls every field, so the fragment stops referring to the views.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class RegisterFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind uses this as its cleared marker.
   */
  private RegisterFragment target;

  @UiThread
  public RegisterFragment_ViewBinding(RegisterFragment target, View source) {
    this.target = target;

    // Each id must exist in the layout passed as source, or construction stops at the first
    // missing view.
    target.toolbar_register = Utils.findRequiredViewAsType(source, R.id.toolbar_register, "field 'toolbar_register'", Toolbar.class);
    target.btn_send_code = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'btn_send_code'", Button.class);
    target.et_number = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'et_number'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_enterpassword = Utils.findRequiredViewAsType(source, R.id.et_enterpassword, "field 'et_enterpassword'", EditText.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
    target.tv_agreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tv_agreement'", TextView.class);
    target.code_et = Utils.findRequiredViewAsType(source, R.id.code_et, "field 'code_et'", EditText.class);
    target.send_code_btn = Utils.findRequiredViewAsType(source, R.id.send_code_btn, "field 'send_code_btn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the check above.
    this.target = null;

    // After this, RegisterFragment code that touches these views, such as countDownTimer's onTick,
    // would see null fields.
    target.toolbar_register = null;
    target.btn_send_code = null;
    target.et_number = null;
    target.et_password = null;
    target.et_enterpassword = null;
    target.btn_register = null;
    target.tv_agreement = null;
    target.code_et = null;
    target.send_code_btn = null;
  }
}
