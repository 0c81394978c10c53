/*
 * Shows another user's profile from a NimUserInfo passed in the arguments under "userInfo", and
 * lets the viewer open a one-to-one chat or change friendship with that user. viewCreate runs
 * initData, which builds the popup menu and fills the text views, and then initView, which wires
 * the toolbar back arrow. The chat button starts P2PMessageActivity for the account. The more
 * button sets up the popup and drops it below mBtnMore, and the popup's add/delete entry routes to
 * onClick. onClick asks FriendService whether the account is already a friend and deletes or adds
 * it, and the two RequestCallback fields update the relationship label and toast the result.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Util.GlideUtil;

public class DetailFragment2 extends BaseFramgent implements View.OnClickListener {
    /**
     * Static, so one instance is shared by every DetailFragment2; initData replaces it each time a
     * profile opens, and OnClick passes it to the chat screen as the "customization" extra.
     */
    private static SessionCustomization commonP2PSessionCustomization;
    /**
     * Read from the arguments in initData and used by every click handler and callback, so the
     * arguments must carry a NimUserInfo under "userInfo" before the view is created.
     */
    private NimUserInfo userInfo;
    /**
     * Built in initData with the menu layout as its content view; it is shown by the more button
     * and dismissed on a menu click or in onDestroy.
     */
    public PopupWindow popupWindow;

    @BindView(R.id.mImageBackground)
    public ImageView mImageBackground;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.mTextName)
    public TextView mTextName;
    @BindView(R.id.mTextNickname)
    public TextView mTextNickName;
    @BindView(R.id.mTextRelationship)
    public TextView mTextRelationship;
    @BindView(R.id.mTextPersonalIntroduction)
    public TextView mTextIntroduction;
    @BindView(R.id.mTextId)
    public TextView mTextId;
    /**
     * Bound to R.id.mImageMore, not R.id.mBtnMore; it is only the anchor the popup drops below,
     * while the click comes from the mBtnMore view.
     */
    @BindView(R.id.mImageMore)
    public ImageView mBtnMore;

    /**
     * Callers must put the profile in args as a Serializable NimUserInfo under the key "userInfo",
     * because initData casts it from there.
     */
    public static DetailFragment2 newInstance(Bundle args) {
        DetailFragment2 detailFragment = new DetailFragment2();
        detailFragment.setArguments(args);
        return detailFragment;
    }

    /**
     * Both ids are wired in the view binding through a debouncing listener, so taps that follow
     * too closely on the previous one are filtered out.
     */
    @OnClick({R.id.mBtnMore, R.id.mBtnChat})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnChat:
                Intent intent = new Intent();
                // The account selects the chat peer; FLAG_ACTIVITY_CLEAR_TOP with SINGLE_TOP
                // reuses a chat activity already in the task instead of stacking a second one.
                intent.putExtra("account", userInfo.getAccount());
                intent.putExtra("customization", commonP2PSessionCustomization);
                intent.setClass(getContext(), P2PMessageActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                getActivity().startActivity(intent);
                break;
            case R.id.mBtnMore:
                // The popup is set up again on every tap: wrap-content size, the first entry
                // relabelled "添加/删除" (add/delete) and wired to this fragment's onClick, and the
                // blacklist, share and report entries hidden.
                popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
                popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                if (popupWindow != null) {
                    TextView textView = popupWindow.getContentView().findViewById(R.id.mTextDeleteAndAdd);
                    textView.setText("添加/删除");
                }
                popupWindow.setOutsideTouchable(true);
                popupWindow.getContentView().findViewById(R.id.mBtnDeleteAndAdd).setOnClickListener(this);
                popupWindow.getContentView().findViewById(R.id.mBtnBlackList).setVisibility(View.GONE);
                popupWindow.getContentView().findViewById(R.id.mBtnShare).setVisibility(View.GONE);
                popupWindow.getContentView().findViewById(R.id.mBtnReport).setVisibility(View.GONE);
                // The isShowing check keeps a repeated tap from showing the same window again
                // while it is open.
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow.showAsDropDown(mBtnMore);
                }
                break;
        }
    }

    @Override
    public void onClick(View view) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        switch (view.getId()) {
            case R.id.mBtnDeleteAndAdd:
                // Friendship is checked at click time rather than read from the label, so the
                // chosen action follows the service's current state even if the label is stale.
                if (NIMClient.getService(FriendService.class).isMyFriend(userInfo.getAccount())) {
                    NIMClient.getService(FriendService.class).deleteFriend(userInfo.getAccount()).setCallback(removeCallback);
                } else {
                    AddFriendData addFriendData = new AddFriendData(userInfo.getAccount(), VerifyType.DIRECT_ADD, "加你为好友");
                    NIMClient.getService(FriendService.class).addFriend(addFriendData).setCallback(addCallback);
                }
                break;
        }
    }

    /**
     * The label changes only on success. Failure and exception show the same toast and leave the
     * label as it was. A reply that comes after the screen is gone changes nothing.
     */
    RequestCallback<Void> removeCallback = new RequestCallback<Void>() {
        @Override
        public void onSuccess(Void param) {
            // Checks getView rather than getContext because it writes a bound view; the failure
            // handlers only need a context for the toast.
            if (getView() == null) return;
            mTextRelationship.setText("陌生人");
            Toast.makeText(getContext(), "删除好友成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailed(int code) {
            if (getContext() == null) return;
            Toast.makeText(getContext(), "删除好友失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onException(Throwable exception) {
            if (getContext() == null) return;
            Toast.makeText(getContext(), "删除好友失败", Toast.LENGTH_SHORT).show();
        }
    };
    /**
     * Mirrors removeCallback: success sets the label to "好友" (friend), failure or exception only
     * toasts, and a reply arriving after the view or context is gone returns early.
     */
    RequestCallback<Void> addCallback = new RequestCallback<Void>() {
        @Override
        public void onSuccess(Void param) {
            if (getView() == null) return;
            mTextRelationship.setText("好友");
            Toast.makeText(getContext(), "添加好友成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailed(int code) {
            if (getContext() == null) return;
            Toast.makeText(getContext(), "添加好友失败", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onException(Throwable exception) {
            if (getContext() == null) return;
            Toast.makeText(getContext(), "添加好友失败", Toast.LENGTH_SHORT).show();
        }
    };

    /**
     * Does nothing for this fragment.
     */
    @Override
    protected void FragmentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        // initData has to run first: it creates the popup and fills the views from the arguments,
        // which later clicks rely on.
        initData();
        initView();
    }

    public void initView() {
        toolbar.setNavigationIcon(R.mipmap.backspace);
        RxToolbar.navigationClicks(toolbar).subscribe(o -> onBackPressedSupport());
    }

    public void initData() {
        popupWindow = new PopupWindow();
        // Inflated with a null parent, so layout params on the menu's root are not applied; the
        // popup instead takes the wrap-content size set in OnClick.
        popupWindow.setContentView(getLayoutInflater().inflate(R.layout.layout_popuwindow_menu, null));
        commonP2PSessionCustomization = new DefaultP2PSessionCustomization();
        userInfo = (NimUserInfo) getArguments().getSerializable("userInfo");
        mTextName.setText(userInfo.getName());
        mTextIntroduction.setText(userInfo.getSignature());
        mTextNickName.setText(userInfo.getName());
        mTextId.setText(userInfo.getAccount());
        // Initial label is "好友" (friend) when FriendService lists the account as a friend,
        // otherwise "陌生人" (stranger); the two callbacks flip it after an add or a delete.
        mTextRelationship.setText(NIMClient.getService(FriendService.class).isMyFriend(userInfo.getAccount()) ? "好友" : "陌生人");
        // The background is a fixed drawable, not the user's avatar.
        GlideUtil.LoadCommonImage(mContext, R.mipmap.abcd, mImageBackground);
    }

    @Override
    public void onDestroy() {
        // Dismissing here keeps the popup window from outliving the fragment that owns it.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

}
