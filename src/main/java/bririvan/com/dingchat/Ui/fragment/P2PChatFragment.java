/*
 * Shows a one-to-one chat screen on top of ChatMessageFragment, keyed by the "account" string in
 * the fragment arguments. initView titles the screen with the peer's name, or the account when the
 * name is empty, and wires the right button to open ChatDetailFragment with the same arguments. It
 * then asks the view model whether the account is a robot; after a successful reply, every
 * outgoing message is also passed to SendMessageToTulinRobot before the normal send. Injection
 * runs in onAttach, which the fragment lifecycle calls before the view is built.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.jakewharton.rxbinding2.view.RxView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.Lifecycle.MyLocationLifecycleObser;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Util.CommonUtil;

public class P2PChatFragment extends ChatMessageFragment {

    /**
     * Stays false until the asynchronous robot check succeeds, so messages sent before that reply
     * take only the plain send path.
     */
    private boolean IsRobot = false;

    /**
     * The bundle must carry an "account" string, because initView and ChatDetailFragment both read
     * it.
     */
    public static P2PChatFragment newInstance(Bundle bundle) {
        P2PChatFragment chatFragment = new P2PChatFragment();
        chatFragment.setArguments(bundle);
        return chatFragment;
    }

    @Override
    public void initView() {
        super.initView();
        mImageRight.setVisibility(View.VISIBLE);
        mImageRight.setImageResource(R.mipmap.team);
        // When no user info is found, the method returns here, so the title, the button handler,
        // the robot check and the location observer are all skipped.
        NimUserInfo user = (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(getArguments().getString("account"));
        if (user == null) {
            return;
        }

        // An empty or null name falls back to the raw account id.
        mTextTitle.setText(CommonUtil.CheckNotNull(user.getName()) ? user.getName() : user.getAccount());

        // throttleFirst drops quick repeat taps, so a burst of taps pushes one ChatDetailFragment.
        RxView.clicks(mRootView.findViewById(R.id.mBtnRight))
                .compose(RxthrottleFirst.applyThrottleFirst())
                .subscribe(o -> start(ChatDetailFragment.newInstance(getArguments())));

        //判断是否是机器人
        mViewModel.IsRobot(getArguments().getString("account"))
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(data -> {
                    JsonObject object = data.getData();
                    String code = object.get("code").getAsString();
                    // The flag is set only when the reply has no error and its code is exactly
                    // "200"; errors are swallowed and the flag stays false.
                    if (!CommonUtil.CheckNotNull(data.getError()) && "200".equals(code)) {
                        IsRobot = true;
                    }
                }, throwable -> {
                });

        getLifecycle().addObserver(new MyLocationLifecycleObser());
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        // The robot call is extra; the message always goes through super.sendMessage as well, and
        // the return value comes from there.
        if (IsRobot)
            mViewModel.SendMessageToTulinRobot(message)
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(data -> {
                    }, throwable -> {
                    });
        return super.sendMessage(message);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }
}
