/*
 * Lets the user edit their nickname in place. initView reads the current name from the
 * activity-scoped MineViewModel, the same instance MineFragment uses, and adds a MyObserver to
 * this fragment's lifecycle. On each resume the observer subscribes to two streams. Text edits are
 * throttled and the latest text goes to MineViewModel.UpdateInfo as the Name field. Toolbar
 * navigation clicks go back. AutoDispose ends both subscriptions when the lifecycle pauses.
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

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class NickNameFragment extends BaseFramgent {
    @BindView(R.id.mTextNickname)
    public EditText mTextNickname;
    @BindView(R.id.toolbar)
    public Toolbar mToolbar;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private MineViewModel mineViewModel;

    public static NickNameFragment newInstance() {
        Bundle bundle = new Bundle();
        NickNameFragment fragment = new NickNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nickname;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        mToolbar.setTitle("昵称");
        mToolbar.setNavigationIcon(R.mipmap.backspace);
        mineViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(MineViewModel.class);
        // Assumes the view model already holds user info, as loaded by MineFragment. The text set
        // here is the starting value that skip(1) later drops.
        mTextNickname.setText(mineViewModel.getInfo().getValue().getName());
        // The observer is registered after the prefill, so the first resume subscribes to a field
        // that already holds the current name.
        getLifecycle().addObserver(new MyObserver());
    }

    public class MyObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void connectListener() {
            // textChanges emits the current text as soon as it is subscribed, and skip(1) drops
            // that emission, so the prefilled name is never sent back. Typing then sends one
            // update per throttle window. Because the subscription starts at ON_RESUME,
            // AutoDispose disposes it at ON_PAUSE, so each later resume does not stack a second
            // subscription.
            RxTextView.textChanges(mTextNickname).observeOn(AndroidSchedulers.mainThread()).skip(1)
                    .compose(RxthrottleLast.applyThrottleLast())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(n -> {
                        Map<UserInfoFieldEnum, Object> map = new HashMap<>();
                        // Only the Name field is sent, in a new map built for each emission.
                        map.put(UserInfoFieldEnum.Name, mTextNickname.getText().toString());
                        mineViewModel.UpdateInfo(map);
                    });
            // throttleFirst keeps the first navigation click in each window and ignores quick
            // repeats, so back runs once per burst.
            RxToolbar.navigationClicks(mToolbar).compose(RxthrottleFirst.applyThrottleFirst()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle()))).subscribe(n -> onBackPressedSupport());
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void disconnectListener() {
            // On destroy the observer removes itself from the lifecycle it was added to in
            // initView.
            getLifecycle().removeObserver(this);
        }
    }
}
