/*
 * ButterKnife binding for LoginFragment: the constructor finds the phone and password fields and
 * wires the register, forgot-password and hide buttons to OnClick, and unbind undoes it. The login
 * button is handled separately by LoginFragment through RxView.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import bririvan.com.dingchat.R;

public class LoginFragment_ViewBinding implements Unbinder {
  private LoginFragment target;

  private View mBtnRegistView;

  private View mTextForgetPasswordView;

  private View mBtnHideView;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view is not an EditText, naming the field
    // in the message.
    target.mTextPhoneNum = Utils.findRequiredViewAsType(source, R.id.mTextPhoneNum, "field 'mTextPhoneNum'", EditText.class);
    target.mTextPassword = Utils.findRequiredViewAsType(source, R.id.mTextPassword, "field 'mTextPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.mBtnRegist, "method 'OnClick'");
    mBtnRegistView = view;
    // Debounced listeners drop rapid repeat taps; all three forward to the same OnClick, which
    // switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTextForgetPassword, "method 'OnClick'");
    mTextForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mBtnHide, "method 'OnClick'");
    mBtnHideView = view;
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
    LoginFragment target = this.target;
    // A second unbind throws because target is cleared first; the fields are nulled and the
    // listeners removed so the buttons no longer hold the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextPhoneNum = null;
    target.mTextPassword = null;

    mBtnRegistView.setOnClickListener(null);
    mBtnRegistView = null;
    mTextForgetPasswordView.setOnClickListener(null);
    mTextForgetPasswordView = null;
    mBtnHideView.setOnClickListener(null);
    mBtnHideView = null;
  }
}
