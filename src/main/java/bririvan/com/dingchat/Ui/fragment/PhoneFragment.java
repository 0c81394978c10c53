/*
 * Lets the user edit their mobile number. On view creation, init gets the activity-scoped
 * MineViewModel, fills the EditText from its cached user info and registers MyObserver. On each
 * resume, MyObserver subscribes to text changes and to toolbar back clicks. Text edits are
 * throttled and sent to UpdateInfo as a map holding only the MOBILE field. AutoDispose ends these
 * subscriptions with the fragment lifecycle.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.RxUtil.RxthrottleLast;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.MineViewModel.MineViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class PhoneFragment extends BaseFramgent {

    /**
     * Scoped to the host activity through ViewModelProviders.of(activity), so fragments of the
     * same activity share one instance and its user info.
     */
    private MineViewModel mineViewModel;

    @BindView(R.id.mTextPhone)
    public EditText mTextPhone;

    @BindView(R.id.toolbar)
    public Toolbar mTitle;

    /**
     * Must be set by FragmentInject before init runs, since init builds the view model with it.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    public Boolean IsSave = false;


    public static PhoneFragment newInstance() {
        Bundle args = new Bundle();
        PhoneFragment fragment = new PhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        init();
    }

    private void init() {
        // The cast requires mActivity to be a FragmentActivity.
        mineViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(MineViewModel.class);
        mTitle.setTitle("电话");
        mTitle.setNavigationIcon(R.mipmap.backspace);
        // Assumes getInfo() already holds a value; a null value here would throw
        // NullPointerException.
        mTextPhone.setText(mineViewModel.getInfo().getValue().getMobile());
        getLifecycle().addObserver(new MyObserver());
    }

    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_phone;
    }


    public class MyObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void connectListener() {
            RxTextView.afterTextChangeEvents(mTextPhone)
                    .skip(1)
                    .compose(RxthrottleLast.applyThrottleLast())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(data -> {
                        // A fresh map is built per event, so each update sends only the latest
                        // MOBILE text.
                        Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
                        fields.put(UserInfoFieldEnum.MOBILE, mTextPhone.getText().toString());
                        mineViewModel.UpdateInfo(fields);
                    });

            RxToolbar.navigationClicks(mTitle)
                    .compose(RxthrottleFirst.applyThrottleFirst())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(o -> onBackPressedSupport());
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void disconnectListener() {
            // Unregisters on destroy, so this observer receives no further events.
            getLifecycle().removeObserver(this);
        }
    }
}
