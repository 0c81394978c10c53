/*
 * Binds the five views of UpdatepasswordFragment. The constructor resolves each id in the source
 * view and assigns it to the fragment's package-visible field; the layout id "toolbar" goes to the
 * field toorbar. findRequiredViewAsType fails if a view is missing or has another type. unbind
 * sets all five fields and the stored target to null, which releases the views after the
 * fragment's view is gone.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class UpdatepasswordFragment_ViewBinding implements Unbinder {
  private UpdatepasswordFragment target;

  @UiThread
  public UpdatepasswordFragment_ViewBinding(UpdatepasswordFragment target, View source) {
    this.target = target;

    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.etPhoneNum, "field 'etPhoneNum'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.etenterPassword = Utils.findRequiredViewAsType(source, R.id.etenterPassword, "field 'etenterPassword'", EditText.class);
    target.btn_register = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btn_register'", Button.class);
    target.toorbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toorbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdatepasswordFragment target = this.target;
    // Because target is nulled on the first unbind, any repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhoneNum = null;
    target.etPassword = null;
    target.etenterPassword = null;
    target.btn_register = null;
    target.toorbar = null;
  }
}
