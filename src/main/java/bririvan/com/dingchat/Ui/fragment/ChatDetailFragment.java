/*
 * Shows details for the chat partner named by the "account" argument and offers two actions on
 * that conversation. viewCreate takes the ChatViewModel from the host activity's scope. initView
 * then reads the user's info from the UI kit's provider, fills in the name, account line and
 * avatar, and wires up a back button, a clear-history button and a notification switch. Clearing
 * history and toggling the switch both go through the view model. All four subscriptions are bound
 * to the fragment's lifecycle through AutoDispose.
 */
package bririvan.com.dingchat.Ui.fragment;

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
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class ChatDetailFragment extends BaseFramgent {
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;
    @BindView(R.id.mImageAvater)
    public ImageView mImageAvater;
    @BindView(R.id.mTextName)
    public TextView mTextName;
    @BindView(R.id.mTextPersonalIntroduction)
    public TextView mTextPersonalIntroduction;
    @BindView(R.id.mSwitch)
    public SwitchButton mSwitch;
    /**
     * Must be set before viewCreate runs, because the view model lookup there uses it.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ChatViewModel mViewModel;

    /**
     * The bundle becomes the fragment's arguments and must carry the "account" string, which
     * initView and both actions read.
     */
    public static ChatDetailFragment newInstance(Bundle arg) {
        ChatDetailFragment fragment = new ChatDetailFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_detail;
    }

    @Override
    protected void viewCreate(Bundle saveInstance) {
        // Scoping the view model to the activity rather than the fragment means any other fragment
        // of that activity that asks for ChatViewModel gets this same instance.
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory)
                .get(ChatViewModel.class);
        initView();
    }

    private void initView() {
        mTextTitle.setText("聊天详情");
        mImageLeft.setImageResource(R.mipmap.backspace);
        mImageLeft.setVisibility(View.VISIBLE);
        // Back button: RxthrottleFirst filters out rapid repeat taps before onBackPressedSupport
        // runs.
        RxView.clicks(mRootView.findViewById(R.id.mBtnLeft)).compose(RxthrottleFirst.applyThrottleFirst())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(o -> {
                    onBackPressedSupport();
                });
        // The cast assumes the provider returns a NimUserInfo for this account. The displayed name
        // falls back to the account id when CheckNotNull rejects the name.
        NimUserInfo userInfo = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(getArguments().getString("account"));
        mTextName.setText(CommonUtil.CheckNotNull(userInfo.getName()) ?
                userInfo.getName() : userInfo.getAccount());
        // The second line joins, in order, the app name, a fixed label and the account id.
        mTextPersonalIntroduction.setText(mContext.getResources().getText(R.string.app_name) + "号：" + userInfo.getAccount());
        // Passes the user's avatar when CheckNotNull accepts it, otherwise the bundled avater_demo
        // image, to GlideUtil.LoadCircleAvater.
        GlideUtil.LoadCircleAvater(mContext, CommonUtil.CheckNotNull(userInfo.getAvatar()) ? userInfo.getAvatar() : R.mipmap.avater_demo, mImageAvater, null);
        // A tap only opens a warning dialog. Nothing is deleted until its confirm button is
        // pressed.
        RxView.clicks(mRootView.findViewById(R.id.mBtnCleanCache)).compose(RxthrottleFirst.applyThrottleFirst())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE)
                                .setContentText("是否删除和该好友所有聊天内容")
                                .showCancelButton(true)
                                .setCancelText("取消")
                                .setConfirmClickListener(dialog -> {
                                    // The same dialog turns into a progress state while the
                                    // history is cleared, then into a success or error state; no
                                    // second dialog is created.
                                    dialog.setContentText("清理中..请稍后")
                                            .showCancelButton(false)
                                            .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                    // Deletes the P2P history with this account through the view
                                    // model. The result arrives in one of the two consumers below,
                                    // and each one moves the same dialog out of its progress
                                    // state.
                                    mViewModel.CleanHistory(getArguments().getString("account"), SessionTypeEnum.P2P)
                                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                                            .subscribe(new Consumer<Object>() {
                                                @Override
                                                public void accept(Object o) throws Exception {
                                                    dialog.setContentText("")
                                                            .setConfirmClickListener(alertDialog -> alertDialog.dismiss())
                                                            .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                                }
                                            }, new Consumer<Throwable>() {
                                                @Override
                                                public void accept(Throwable throwable) throws Exception {
                                                    // After a failure, too, the confirm button only dismisses.
                                                    dialog.setContentText("清理失败")
                                                            .setConfirmClickListener(alertDialog -> alertDialog.dismiss())
                                                            .changeAlertType(SweetAlertDialog.ERROR_TYPE);
                                                }
                                            });
                                }).show();
                    }
                }, new Consumer<Throwable>() {
                    // This error consumer is empty, so errors from the click stream end here and
                    // are not passed to RxJava's global error handler.
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
        mSwitch.setOnChangedListener((view, isChecked) -> {
            // The view model call receives the opposite of the switch state. A failed call turns
            // the switch back.
            mViewModel.IsRefuseMessage(getArguments().getString("account"), !isChecked)
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(o -> {

                    }, throwable -> mSwitch.setCheck(!isChecked));
        });
        // Sets the starting state: the switch is checked when the friend service reports that no
        // message notification is needed for this account. For example, isNeedMessageNotify
        // returning false gives a checked switch.
        mSwitch.setCheck(!NIMClient.getService(FriendService.class).isNeedMessageNotify(getArguments().getString("account")));
    }

    @Override
    protected void FragmentInject() {
        // Asks dagger.android's support injector, located through this fragment's host, to fill
        // the @Inject fields, mViewModelFactory among them.
        AndroidSupportInjection.inject(this);
    }
}
