/*
 * Edits the user's signature. The text passed in the arguments fills an EditText, and after each
 * resume every later edit goes through a throttle and is sent to the activity-scoped MineViewModel
 * as a SIGNATURE field update. The inner observer subscribes to the text changes and to the back
 * arrow on ON_RESUME and removes itself on ON_DESTROY. AutoDispose ends those subscriptions
 * through the fragment lifecycle, and FragmentInject must fill the ViewModel factory before
 * initView uses it.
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

public class SignatureFragment extends BaseFramgent
{

    private MineViewModel mineViewModel;

    /**
     * Filled by the Dagger injection that FragmentInject starts; initView passes it to
     * ViewModelProviders.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    @BindView(R.id.mEditSignature)
    public EditText mEditSignature;

    @BindView(R.id.toolbar)
    public Toolbar mToolbar;

    public static SignatureFragment newInstance(Bundle bundle)
    {
        SignatureFragment fragment = new SignatureFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.fragment_sginature;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState)
    {
        initView();
    }

    private void initView()
    {
        mToolbar.setTitle("个性签名");
        mToolbar.setNavigationIcon(R.mipmap.backspace);
        // Scoped to the hosting activity, so any fragment of that activity that asks for
        // MineViewModel the same way gets this same instance.
        mineViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory)
                                      .get(MineViewModel.class);
        // Requires that the fragment was created with a non-null bundle; a missing "signature" key
        // leaves the field empty.
        mEditSignature.setText(getArguments().getString("signature", ""));
        getLifecycle().addObserver(new MyObserver());
    }

    @Override
    protected void FragmentInject()
    {
        AndroidSupportInjection.inject(this);
    }

    /**
     * LifecycleObserver 用于观察Lifecycle的生命周期事件
     */
    public class MyObserver implements LifecycleObserver
    {
        //这里只观察了onResume和onDestroy的事件
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void connectListener()
        {
            //绑定签名
            RxTextView.textChanges(mEditSignature)
                      .skip(1)
                      .compose(RxthrottleLast.applyThrottleLast())
                      .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                      .subscribe(charSequence -> {
                          // skip(1) drops the current-text value that RxTextView emits on
                          // subscribe, so simply resuming sends no update; the text sent is read
                          // from the EditText when the throttled value is emitted.
                          Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
                          fields.put(UserInfoFieldEnum.SIGNATURE, mEditSignature.getText()
                                                                                           .toString());
                          mineViewModel.UpdateInfo(fields);
                      });
            // AutoDispose with the lifecycle scope ends each subscription at the event that
            // matches the one current when it started, here ON_PAUSE for a subscription made
            // during ON_RESUME, so every resume builds a fresh pair instead of stacking them.
            RxToolbar.navigationClicks(mToolbar)
                     .compose(RxthrottleFirst.applyThrottleFirst())
                     .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                     .subscribe(o -> onBackPressedSupport());

        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void disconnectListener()
        {
            // Removing the observer on destroy lets the lifecycle drop its reference to this inner
            // class, which holds the fragment.
            getLifecycle().removeObserver(this);
        }
    }
}
