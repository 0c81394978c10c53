/*
 * Lets the user rename a team, with no save button. The current name is loaded from the UIKit team
 * cache into the text field. On each resume a lifecycle observer subscribes to throttled text
 * changes, which save the name, and to throttled back-button clicks. AutoDispose ends both
 * subscriptions at the matching pause. Saves go through the activity-scoped ChatViewModel's
 * UpdateTeamInfo, and onPause sends one more save when the text still differs from the cached
 * name.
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
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.RxUtil.RxthrottleLast;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;

import javax.inject.Inject;

/**
 * Edits the name of the team whose id the arguments carry as "team_id". It saves automatically as
 * the text changes.
 */
public class TeamNameFragment extends BaseFramgent {
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;

    @BindView(R.id.mImageRight)
    public ImageView mImageRight;
    @BindView(R.id.mTextNickname)
    public TextView mTextNickname;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private ChatViewModel mViewModel;

    /**
     * The args must carry "team_id".
     */
    public static TeamNameFragment newInstance(Bundle args) {
        TeamNameFragment fragment = new TeamNameFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void FragmentInject() {
        // Dagger sets mViewModelFactory here, and viewCreate needs it to build the view model.
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_nick;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        // Activity scope shares the view model with the screen that opened this one.
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(ChatViewModel.class);
        initView();
    }

    private void initView() {
        mTextTitle.setText("编辑群组名称");
        mImageLeft.setVisibility(View.VISIBLE);

        // The field starts with the cached team name. onPause compares the text against this same
        // cache entry.
        mTextNickname.setText(NimUIKit.getTeamProvider().getTeamById(getArguments().getString("team_id")).getName());

        // connectListener will run at every ON_RESUME, so the text and click subscriptions are
        // rebuilt after each pause.
        getLifecycle().addObserver(new MyObserver());
    }

    private void SaveTeamName() {
        // Sends whatever the field holds now. The subscription is tied to the lifecycle, so its
        // callbacks stop at the matching end event.
        mViewModel.UpdateTeamInfo(getArguments().getString("team_id"), TeamFieldEnum.Name, mTextNickname.getText().toString())
                .as(AutoDispose.autoDisposable((AndroidLifecycleScopeProvider.from(getLifecycle()))))
                .subscribe(result -> {

                }, throwable -> {
                    // A late error is ignored once the fragment is destroyed, so no dialog is
                    // built on a dead context.
                    if (getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                .show();
                    }
                }, () -> {

                });
    }

    @Override
    public void onPause() {
        super.onPause();
        // The listeners end on pause, before throttleLast hands on a text typed in its last second:
        // an unsaved text is saved here.
        if (!mTextNickname.getText().toString().equals(NimUIKit.getTeamProvider().getTeamById(getArguments().getString("team_id")).getName())) {
            SaveTeamName();
        }
    }

    public class MyObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        public void connectListener() {
            // skip(1) drops the event that RxTextView emits at once on subscribe, so resuming does
            // not save an unchanged name.
            RxTextView.afterTextChangeEvents(mTextNickname)
                    .skip(1)
                    .compose(RxthrottleLast.applyThrottleLast())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(textViewAfterTextChangeEvent -> {
                        SaveTeamName();
                    });

            // throttleFirst keeps only the first tap of a quick burst, so back is pressed once.
            RxView.clicks(mRootView.findViewById(R.id.mBtnLeft))
                    .compose(RxthrottleFirst.applyThrottleFirst())
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(view -> onBackPressedSupport());
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void disconnectListener() {
            // Unregisters itself once the owner is destroyed.
            getLifecycle().removeObserver(this);
        }
    }
}
