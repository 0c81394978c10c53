/*
 * Runs a chat screen, built from the UI kit's message-list and input panels, for the session id
 * and type passed in the arguments. initView gets the activity-scoped ChatViewModel. initData then
 * registers the view model's incoming-message listener, builds a Container for the session, and
 * creates or reloads both panels against the root view. Incoming messages flow from the view
 * model's LiveData into the list panel; outgoing ones come back from the panels through
 * sendMessage, go to the view model, and their results reach ResultObser. The lifecycle overrides
 * forward to the panels, mark this session as the chatting account while the fragment is resumed,
 * and unregister the listener in onDestroy.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.Manifest;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.view.RxView;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.actions.ImageAction;
import com.netease.nim.uikit.business.session.actions.LocationAction;
import com.netease.nim.uikit.business.session.actions.VideoAction;
import com.netease.nim.uikit.business.session.emoji.IEmoticonSelectedListener;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nim.uikit.business.session.module.input.SpecialInputPanel;
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatMessageFragment extends BaseFramgent implements ModuleProxy, IEmoticonSelectedListener {
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;
    @BindView(R.id.mImageRight)
    public ImageView mImageRight;
    @BindView(R.id.editTextMessage)
    public EditText mEditMessage;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    ChatViewModel mViewModel;
    MessageListPanelEx messageListPanel;

    /**
     * Read from the arguments in initData and used again on each onResume; both are null until
     * initData has run.
     */
    protected String sessionId;
    protected SessionTypeEnum sessionType;
    protected SpecialInputPanel inputPanel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_p2p_chat;
    }

    @Override
    protected void FragmentInject() {
    }

    @Override
    protected void viewCreate(Bundle saveInstance) {
        initView();
        initData();
    }

    public void initView() {
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory)
                .get(ChatViewModel.class);
        mImageLeft.setVisibility(View.VISIBLE);
        mImageLeft.setImageResource(R.mipmap.backspace);
    }

    public void initData() {
        // Paired with the RegisterMessageListener(false) call in onDestroy.
        mViewModel.RegisterMessageListener(true);
        RxPermissions rxPermissions = new RxPermissions(this);
        // The arguments must carry a "session_id" string and a serializable SessionTypeEnum under
        // "session_type".
        sessionId = getArguments().getString("session_id");
        sessionType = (SessionTypeEnum) getArguments().getSerializable("session_type");
        Container container = new Container(mActivity, sessionId, sessionType, this);
        // Panels are built on the first call. If they already exist from an earlier call, they are
        // reloaded with the new container instead of being created again.
        if (messageListPanel == null) {
            messageListPanel = new MessageListPanelEx(container, mRootView, null, false, false);
        } else {
            messageListPanel.reload(container, null);
        }
        if (inputPanel == null) {
            inputPanel = new SpecialInputPanel(container, mRootView, getActionList());
        } else {
            inputPanel.reload(container, null);
        }
        // Observed with this fragment as the lifecycle owner. Empty or null lists, and deliveries
        // once the fragment is DESTROYED, are skipped, so the list panel receives only non-empty
        // batches.
        mViewModel.getMessages().observe(this, list -> {
            if (CommonUtil.CheckListNotNull(list)
                    && getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                messageListPanel.onIncomingMessage(list);
            }
        });
        // Each tap requests camera and fine-location permission together. ensureEachCombined emits
        // one combined result, which is granted only when both permissions are, and only then does
        // the action panel toggle.
        RxView.clicks(mRootView.findViewById(R.id.buttonMoreFuntionInText))
                .compose(rxPermissions.ensureEachCombined(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION))
                .subscribe(permission -> {
                    if (permission.granted) {
                        inputPanel.toggleActionPanelLayout();
                    }
                });
        // Uses the same pattern: storage-write and audio-recording permission must both be granted
        // before the panel switches to voice input.
        RxView.clicks(mRootView.findViewById(R.id.buttonAudioMessage))
                .compose(rxPermissions.ensureEachCombined(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO))
                .subscribe(permission -> {
                    if (permission.granted) {
                        inputPanel.switchToAudioLayout();//切换语音
                    }
                });
    }

    /**
     * Back-button handler. The mBtnRight branch would open TeamInfoFragment with this fragment's
     * own arguments.
     */
    @OnClick(R.id.mBtnLeft)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnLeft:
                onBackPressedSupport();
                break;
            case R.id.mBtnRight:
                start(TeamInfoFragment.newInstance(getArguments()));
                break;
            default:
                break;
        }
    }

    /**
     * Returns true whether or not the view model exists. The send result arrives later,
     * asynchronously, in ResultObser, under the lifecycle-bound subscription.
     */
    @Override
    public boolean sendMessage(IMMessage message) {
        if (mViewModel != null) {
            mViewModel.SendMessage(message)
                    .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                    .subscribe(new ResultObser());
        }
        return true;
    }

    @Override
    public void onInputPanelExpand() {
        messageListPanel.scrollToBottom();
    }

    @Override
    public void shouldCollapseInputPanel() {
        hideSoftInput();
    }

    @Override
    public boolean isLongClickEnabled() {
        return false;
    }

    @Override
    public void onItemFooterClick(IMMessage message) {
    }

    @Override
    public void onEmojiSelected(String key) {
        Editable editable = mEditMessage.getText();
        // "/DEL" is not inserted as text. It is turned into a simulated backspace key-down event
        // on the edit text.
        if (key.equals("/DEL")) {
            mEditMessage.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        } else {
            int start = mEditMessage.getSelectionStart();
            int end = mEditMessage.getSelectionEnd();
            // getSelectionStart and getSelectionEnd return -1 when there is no selection, so such
            // values are clamped to 0 and the key is inserted at the start. With a selection from
            // 2 to 5, the selected text is replaced by the key.
            start = (start < 0 ? 0 : start);
            end = (end < 0 ? 0 : end);
            editable.replace(start, end, key);
        }
    }

    /**
     * Receives the view model's send results. Only onNext acts; the other callbacks are empty.
     */
    class ResultObser implements Observer<ResultEvent> {

        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(ResultEvent resultEvent) {
            // Codes 0 and 7101 leave the list untouched. Any other code passes the event's
            // message, cast to IMMessage, to the list panel's onMsgSend.
            if (resultEvent.getCode() == 0 || resultEvent.getCode() == 7101) {
            } else {
                messageListPanel.onMsgSend((IMMessage) resultEvent.getMsg());
            }
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Builds a new list on each call, with image, video and location actions in that order, and
     * hands it to the input panel when the panel is first built.
     */
    protected List<BaseAction> getActionList() {
        List<BaseAction> actions = new ArrayList<>();
        actions.add(new ImageAction());
        actions.add(new VideoAction());
        actions.add(new LocationAction());
        return actions;
    }

    @Override
    public void onResume() {
        super.onResume();
        messageListPanel.onResume();
        // Uses the sessionId and sessionType read in initData. onPause resets the chatting account
        // to MSG_CHATTING_ACCOUNT_NONE with SessionTypeEnum.None.
        NIMClient.getService(MsgService.class).setChattingAccount(sessionId, sessionType);
    }

    @Override
    public void onPause() {
        super.onPause();
        messageListPanel.onPause();
        inputPanel.onPause();
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the listener that initData registered, then releases both panels; inputPanel is
        // null-checked before its release.
        mViewModel.RegisterMessageListener(false);
        messageListPanel.onDestroy();
        if (inputPanel != null) {
            inputPanel.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the input panel after the base class has seen them.
        inputPanel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStickerSelected(String categoryName, String stickerName) {
    }
}
