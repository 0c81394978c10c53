/*
 * Lets the user edit their nickname in one team and saves it through the activity-scoped
 * ChatViewModel. viewCreate fetches the view model, then initView fills the title and the nickname
 * from the arguments and registers MyObserver. On every resume the observer subscribes to nickname
 * text changes, throttled with throttleLast, and each emitted change calls SaveNick. It also
 * subscribes to clicks on the left button, throttled with throttleFirst, which navigate back.
 * onPause sends one more save whenever the text differs from the nickname argument. viewCreate
 * needs mViewModelFactory already set by FragmentInject.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.RxUtil.RxthrottleLast;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;

import javax.inject.Inject;

public class TeamNickNameFragment extends BaseFramgent {
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;

    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;

    @BindView(R.id.mImageRight)
    public ImageView mImageRight;

    @BindView(R.id.mTextNickname)
    public TextView mTextNickname;
    /**
     * Null until viewCreate runs, so SaveNick and onPause depend on viewCreate having run first.
     */
    private ChatViewModel mViewModel;
    /**
     * Filled by AndroidSupportInjection in FragmentInject and read only when viewCreate builds the
     * view model.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    /**
     * The bundle is expected to carry "team_id" for saving and may carry "nickname" for the
     * starting text.
     */
    public static TeamNickNameFragment newInstance(Bundle bundle) {
        TeamNickNameFragment fragment=new TeamNickNameFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        // Scoped to the activity, so this is the same ChatViewModel other fragments of that
        // activity get.
        mViewModel= ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(ChatViewModel.class);
        initView();

    }

    private void initView() {
        mTextTitle.setText("编辑群昵称");
        // Arguments must come from newInstance with a non-null bundle that carries "team_id"; a
        // missing "nickname" key shows empty text.
        mTextNickname.setText(getArguments().getString("nickname",""));
        mImageLeft.setVisibility(View.VISIBLE);
        // The observer is added during view creation, so its ON_RESUME handler runs at each resume
        // and subscribes new listeners every time.
        getLifecycle().addObserver(new MyObserver());
    }


    /**
     * Saves the edited nickname for the team of the "team_id" argument.
     */
    public void SaveNick()
    {
        // SaveNick runs from the resumed-state text listener, so this lifecycle scope disposes the
        // request at the next ON_PAUSE.
        mViewModel.UpdateMyNick(getArguments().getString("team_id"),mTextNickname.getText().toString())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(
                        o -> {
                        },
                        e -> {
                            // Once the lifecycle is DESTROYED the error dialog is skipped rather
                            // than shown against a context that has gone.
                            if (getLifecycle().getCurrentState()== Lifecycle.State.DESTROYED) { return; }
                            new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE).show();
                        },
                        ()->{
                            if (getLifecycle().getCurrentState()== Lifecycle.State.DESTROYED) { return; }}
                );
    }
    @Override
    public void onPause() {
        super.onPause();
        // The listeners end on pause, before throttleLast hands on a nickname typed in its last
        // second: a changed nickname is saved here, unbound from the lifecycle, which ends at once.
        if (!mTextNickname.getText().toString().equals(getArguments().getString("nickname",""))) {
            // Failures are swallowed, because nothing is left on screen to report them to.
            mViewModel.UpdateMyNick(getArguments().getString("team_id"),mTextNickname.getText().toString())
                    .subscribe(o -> {}, e -> {});
        }
    }

    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_nick;
    }

    /**
     * Holds the listeners that live from each resume to the following pause.
     */
    public class MyObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void connectListener() {
            // textChanges emits the current text as soon as it is subscribed; skip(1) drops that
            // value so that resuming alone never triggers a save.
            RxTextView.textChanges(mTextNickname)
                    .skip(1)
                    .compose(RxthrottleLast.applyThrottleLast())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(s -> {
                        SaveNick();
                    });
            // The button is looked up in mRootView on every resume rather than held in a bound
            // field.
            RxView.clicks(mRootView.findViewById(R.id.mBtnLeft))
                    .compose(RxthrottleFirst.applyThrottleFirst())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(o -> {
                        onBackPressedSupport();
                    });
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void disconnectListener() {
            // The observer unregisters itself on destroy, so it is never kept by a finished
            // lifecycle.
            getLifecycle().removeObserver(this);
        }
    }
}
