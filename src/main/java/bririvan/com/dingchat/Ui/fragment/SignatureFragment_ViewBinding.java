/*
 * Binds SignatureFragment's toolbar and signature EditText from the inflated view, and unbind sets
 * both back to null; no click listeners are attached here.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class SignatureFragment_ViewBinding implements Unbinder {
  private SignatureFragment target;

  @UiThread
  public SignatureFragment_ViewBinding(SignatureFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has a different type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mEditSignature = Utils.findRequiredViewAsType(source, R.id.mEditSignature, "field 'mEditSignature'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignatureFragment target = this.target;
    // target is cleared on the next line, so any later unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mEditSignature = null;
  }
}
