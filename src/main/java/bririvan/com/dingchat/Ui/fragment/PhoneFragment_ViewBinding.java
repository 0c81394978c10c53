/*
 * Binds PhoneFragment's views. The constructor finds the EditText and Toolbar by id in the given
 * root and assigns them to the fragment fields; it fails if either is missing or of the wrong
 * type. unbind clears both fields.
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

public class PhoneFragment_ViewBinding implements Unbinder {
  private PhoneFragment target;

  @UiThread
  public PhoneFragment_ViewBinding(PhoneFragment target, View source) {
    this.target = target;

    target.mTextPhone = Utils.findRequiredViewAsType(source, R.id.mTextPhone, "field 'mTextPhone'", EditText.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mTitle'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPhone = null;
    target.mTitle = null;
  }
}
