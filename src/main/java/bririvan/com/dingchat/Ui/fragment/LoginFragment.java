/*
 * Phone-and-password login screen. Tapping login is throttled, requests four runtime permissions
 * as one combined result, checks the phone number with CommonUtil.isMobile and then calls Login,
 * which shows a progress dialog and passes both fields to the activity-scoped LoginViewModel. The
 * view model's login event drives the dialog: a zero code opens MainActivity and finishes the host
 * activity, and any other code turns the dialog into an error showing the message. Other buttons
 * open registration or password reset, or call HideLogin with the same two fields.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.Manifest;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Ui.activity.LoginViewModel.LoginViewModel;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import javax.inject.Inject;

public class LoginFragment extends BaseFramgent{
    @BindView(R.id.mTextPhoneNum)
    public EditText mTextPhoneNum;
    @BindView(R.id.mTextPassword)
    public EditText mTextPassword;
    /**
     * Shared between Login and the login-event observer, and dropped in onStop so the next Login
     * builds a new one.
     */
    private SweetAlertDialog mDialog;
    @Inject ViewModelProvider.Factory mViewModelFactory;
    private LoginViewModel mLoginViewModel;
    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initData() {
        // Activity-scoped, so the same LoginViewModel instance is shared with anything else in the
        // host activity that asks for it.
        mLoginViewModel= ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(LoginViewModel.class);
        mLoginViewModel.getLoginEvent().observe(this,(data)->{
            if (data != null){
                // Code 0 is the success case; the dialog is dismissed before leaving because the
                // host activity is finished right after MainActivity is started.
                if (data.getCode()==0){
                    if (mDialog!=null&&mDialog.isShowing()){
                        mDialog.dismiss();
                    }
                    startActivity(new Intent(mContext, MainActivity.class));
                    mActivity.finish();
                }else{
                    // On failure the progress dialog is reused: its text becomes the error
                    // message, its type switches to error and its confirm button dismisses it.
                    // Nothing is shown if onStop already dropped the dialog.
                    if (mDialog!=null)
                        mDialog.setContentText(data.getErrorMsg()).setConfirmClickListener(SweetAlertDialog::dismiss).changeAlertType(SweetAlertDialog.ERROR_TYPE);

                }
            }else{
                // A null event just closes any dialog that is showing.
                if (mDialog!=null&&mDialog.isShowing())
                mDialog.dismiss();
            }
        });
    }

    private void initView() {
        final RxPermissions permissions = new RxPermissions(this);
        // Order matters: throttling comes before the permission request, and the phone check runs
        // only on the combined permission result, so a bad number shows its warning and stops the
        // chain before Login.
        RxView.clicks(mRootView.findViewById(R.id.mBtnLogin))
                .compose(RxthrottleFirst.applyThrottleFirst())
                .compose(permissions.ensureEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ,Manifest.permission.READ_EXTERNAL_STORAGE
                        ,Manifest.permission.ACCESS_FINE_LOCATION
                        ,Manifest.permission.READ_PHONE_STATE))
                .filter(new Predicate<Permission>() {
                    @Override
                    public boolean test(Permission permission) throws Exception {
                        return CheckLoginInfo(mTextPhoneNum.getText().toString());
                    }
                })
                .subscribe(permission -> {
                    if (permission.granted) {
                        Log.e("test","login...");
                        Login();
                    }else if (permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(mContext, "应用需要获取该权限已保证正常运行!", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, "权限申请异常,请进入设置页面手动开启!", Toast.LENGTH_LONG).show();
                    }
                });
        RxTextView.textChanges(mTextPhoneNum)
                .skipInitialValue()
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        // Only input longer than 11 characters triggers a check while typing, e.g.
                        // a 12th digit; shorter input is checked later, on password focus or on
                        // login.
                        return charSequence.length()>11;
                    }
                })
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        CheckLoginInfo(charSequence.toString());
                    }
                });
        RxView.focusChanges(mTextPassword)
                .skipInitialValue()
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean hasFocus) throws Exception {
                        // Moving focus into the password field validates the phone number entered
                        // so far.
                        if (hasFocus)
                            CheckLoginInfo(mTextPhoneNum.getText().toString());

                    }
                });
    }

    public void Login() {
        // First use builds a non-cancelable progress dialog; a reused one may still be in error
        // state, so it is switched back to progress and its old message cleared.
        if (mDialog==null) {
            mDialog = new SweetAlertDialog(mContext, SweetAlertDialog.PROGRESS_TYPE);
            mDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            mDialog.setTitleText("login...");
            mDialog.setCancelable(false);
        }else {
            mDialog.changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
            mDialog.setContentText("");
        }
        mDialog.show();
        mLoginViewModel.Login(mTextPhoneNum.getText().toString(),mTextPassword.getText().toString());
    }

    /**
     * Returns false and shows a warning whose confirm button clears the phone field when
     * CommonUtil.isMobile rejects the number, true otherwise. Callers that ignore the result still
     * get the dialog.
     */
    public boolean CheckLoginInfo(String phone){
        if(!CommonUtil.isMobile(phone)){
            new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setContentText("请输入正确的手机号")
                    .setConfirmClickListener(dialog -> {
                        dialog.dismiss();
                        mTextPhoneNum.setText("");
                    }).show();
            return false;
        }
        return true;
    }
    @OnClick({R.id.mBtnRegist,R.id.mTextForgetPassword,R.id.mBtnHide})
    public void OnClick(View v){
        switch (v.getId()){
            case R.id.mBtnRegist:
                start(RegisterFragment.newInstance(new Bundle()));
                break;
            case R.id.mBtnLogin:
                Login();
                break;
            case R.id.mTextForgetPassword:
                start(ForgetPasswordFragment.newInstance());
                break;
            case R.id.mBtnHide:
                Log.e("HideLogin","HideLogin...");
                // HideLogin gets the phone and password as typed, without the phone check or
                // progress dialog that Login uses.
                mLoginViewModel.HideLogin(mTextPhoneNum.getText().toString(),mTextPassword.getText().toString());
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The dialog is dismissed and dropped together, so the observer's null checks skip it if
        // an event arrives after the fragment stops.
        if (mDialog!=null&&mDialog.isShowing()) mDialog.dismiss();
        mDialog=null;
    }
}
