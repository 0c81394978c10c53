/*
 * Runs the forgot-password screen, which has a phone-number field, two password fields, a code
 * field, a button that requests a verification code and a button that submits the reset.
 * viewCreate gets the activity-scoped LoginViewModel and registers BindViewLifeCycleObser. That
 * observer's onReBind wires both buttons as RxJava click streams each time the fragment resumes.
 * Filter steps in those streams call CheckNotNull and CheckLoginInfo, which show a warning dialog
 * and return false on bad input, so a rejected click stops there. initView reads
 * mViewModelFactory, which FragmentInject fills through Dagger.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding2.view.RxView;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Ui.activity.LoginViewModel.LoginViewModel;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import static com.uber.autodispose.AutoDispose.autoDisposable;
import static com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider.from;

public class ForgetPasswordFragment extends BaseFramgent {

    @BindView(R.id.mTextPhoneNum)
    EditText mTextPhoneNum;
    @BindView(R.id.mTextPassword)
    EditText mTextPassword;
    @BindView(R.id.mTextPassword1)
    EditText mTextPassword1;
    @BindView(R.id.mTextCheckCode)
    EditText mTextCheckCode;
    @BindView(R.id.mBtnReset)
    public Button mBtnReset;
    @BindView(R.id.mBtnForget)
    public Button mBtnForget;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    LoginViewModel mViewModel;


    /**
     * Creates the fragment with an empty argument bundle, so it takes no input values.
     */
    public static ForgetPasswordFragment newInstance(){
        Bundle bundle = new Bundle();
        ForgetPasswordFragment forgetPasswordFragment = new ForgetPasswordFragment();
        forgetPasswordFragment.setArguments(bundle);
        return forgetPasswordFragment;
    }




    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
    }

    private void initView(){
        hideSoftInput();
        // Scoping to mActivity rather than to this fragment means other fragments of the same
        // activity get this same LoginViewModel instance.
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(LoginViewModel.class);
        // The observer's ON_RESUME method builds the click streams, so they are first bound when
        // the fragment resumes, not here.
        getLifecycle().addObserver(new BindViewLifeCycleObser());
    }


    /**
     * Returns true only for a number that CommonUtil.isMobile accepts. Otherwise it shows a
     * warning dialog, and confirming that dialog also clears the phone field so the user retypes
     * from empty.
     */
    public boolean CheckLoginInfo(String phone) {
        if (!CommonUtil.isMobile(phone)) {

            new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                    .setContentText("请输入正确的手机号")
                    .setConfirmClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                        mTextPhoneNum.setText("");

                    }).show();

            return false;
        }

        return true;

    }

    /**
     * Checks the values in order and stops at the first one CommonUtil.CheckNotNull rejects. A
     * form with several bad fields therefore shows a single warning dialog. Called with no
     * arguments, it returns true.
     */
    public boolean CheckNotNull(String... strings) {
        for (String s : strings)
            if (!CommonUtil.CheckNotNull(s)) {
                new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                        .setContentText("请检查手机号或其他必填项!")
                        .setConfirmClickListener(SweetAlertDialog::dismiss).show();

                return false;
            }


        return true;
    }






    //----------------------------------RX-----------------------------------------------
    public class BindViewLifeCycleObser implements LifecycleObserver{

        /**
         * Runs on each resume. autoDisposable ends these subscriptions at the matching closing
         * event (ON_PAUSE for a resume-time subscription), so every resume binds fresh click
         * streams instead of adding to old ones; the label a countdown ended at pause is restored.
         */
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void onReBind(){
            mBtnReset.setText("获取验证码");

            // Each click becomes the current phone text, passes validation, then starts the code
            // request and a countdown on the button label.
            RxView.clicks(mBtnReset)
                    .flatMap(new Function<Object, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(Object o) throws Exception {
                            // Reads the phone text when the click happens, not when the stream is
                            // built.
                            return Observable.create(new ObservableOnSubscribe<String>() {
                                @Override
                                public void subscribe(ObservableEmitter<String> e) throws Exception {
                                    e.onNext(mTextPhoneNum.getText().toString());
                                }
                            });
                        }
                    })
                    .filter(new Predicate<String>() {
                        @Override
                        public boolean test(String s) throws Exception {
                            // CheckNotNull runs first, so an empty number gets the fill-in warning
                            // rather than the format warning. && stops at the first failure, so at
                            // most one dialog appears per click.
                            return (CheckNotNull(s))&&(CheckLoginInfo(s));
                        }
                    })
                    .throttleFirst(1,TimeUnit.MINUTES)
                    .flatMap(new Function<Object, ObservableSource<Long>>() {
                        @Override
                        public ObservableSource<Long> apply(Object o) throws Exception {


                            // Fire-and-forget request on the io scheduler. Its result is not
                            // observed here; an error is only printed.
                            mViewModel.getCheckCode(mTextPhoneNum.getText().toString())
                                    .subscribeOn(Schedulers.io())
                                    .as(autoDisposable(from(getLifecycle())))
                                    .subscribe(s -> {}, throwable -> throwable.printStackTrace());

                            // Emits 1 through 60, the first at once and then one per second, so
                            // the last value arrives about 59 seconds after the click.
                            return Observable.intervalRange(1,60,0,1, TimeUnit.SECONDS);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(autoDisposable(from(getLifecycle())))
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long elapsed) throws Exception {
                            // Worked values: elapsed 1 shows "59S", elapsed 59 shows "1S", and
                            // elapsed 60 puts back the default label.
                            mBtnReset.setText(elapsed==60?"获取验证码":60-elapsed+"S");
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });

            // Applies the shared throttle from RxthrottleFirst to repeated taps before any
            // validation or dialog runs.
            RxView.clicks(mBtnForget)
                    .compose(RxthrottleFirst.applyThrottleFirst())
                    .filter(new Predicate<Object>() {
                        @Override
                        public boolean test(Object o) throws Exception {

                            // All four fields must pass before the passwords are compared.
                            return CheckNotNull(mTextPhoneNum.getText().toString(),
                                            mTextPassword.getText().toString(),
                                            mTextPassword1.getText().toString(),
                                            mTextCheckCode.getText().toString());
                        }
                    })
                    .filter(new Predicate<Object>() {
                        @Override
                        public boolean test(Object o) throws Exception {
                            // The two entries must match exactly, including case and spaces. A
                            // mismatch shows an error dialog and drops the click.
                            boolean isSame = mTextPassword.getText().toString().equals(mTextPassword1.getText().toString());
                            if (!isSame){

                                new SweetAlertDialog(mContext,SweetAlertDialog.ERROR_TYPE)
                                        .setContentText("两次密码不一致")
                                        .show();
                            }
                            return isSame;
                        }
                    })
                    .flatMap(new Function<Object, ObservableSource<LoginEvent>>() {
                        @Override
                        public ObservableSource<LoginEvent> apply(Object o) throws Exception {
                            // onErrorReturn turns a failed request into a LoginEvent with code -1
                            // and the error message. The failure then reaches the subscriber as
                            // data instead of ending the outer click stream, which would leave the
                            // button dead until the next resume.
                            return mViewModel.ForgetPassword(mTextPhoneNum.getText().toString(),mTextPassword.getText().toString(),
                                    mTextCheckCode.getText().toString())
                                    .onErrorReturn(throwable -> {
                                        LoginEvent event = new LoginEvent();
                                        event.setCode(-1);
                                        event.setErrorMsg(throwable.getMessage());
                                        return event;
                                    });
                        }
                    })

                    .as(autoDisposable(from(getLifecycle())))
                    .subscribe(new Consumer<LoginEvent>() {
                        @Override
                        public void accept(LoginEvent loginEvent) throws Exception {
                            // Only codes 0 and -1 show a dialog; any other code is ignored.
                            switch (loginEvent.getCode()){
                                case 0:
                                    new SweetAlertDialog(mContext,SweetAlertDialog.SUCCESS_TYPE)
                                            .setConfirmClickListener(sweetAlertDialog -> {
                                                sweetAlertDialog.dismiss();
                                                // The screen is left only after the user confirms
                                                // the success dialog.
                                                onBackPressedSupport();
                                            })
                                            .setContentText("重置成功!")
                                            .show();
                                    break;
                                case -1:
                                    new SweetAlertDialog(mContext,SweetAlertDialog.ERROR_TYPE)
                                            .setContentText(CommonUtil.CheckNotNull(loginEvent.getErrorMsg())?loginEvent.getErrorMsg():"失败....")
                                            .show();
                                    break;
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {

                        }
                    });
        }


        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onUnSubscirebe(LifecycleOwner owner){
            // Detaches this observer when the fragment is destroyed, so the lifecycle no longer
            // holds it.
            owner.getLifecycle().removeObserver(this);
        }
    }

    @Override
    protected void FragmentInject() {
        // Fills mViewModelFactory, which initView then passes to ViewModelProviders.
        AndroidSupportInjection.inject(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password;
    }
}
