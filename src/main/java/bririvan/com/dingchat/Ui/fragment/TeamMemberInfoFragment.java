/*
 * Shows one team member's profile and lets the current user mute that member, remove them or
 * change their role. The team id and account come from the arguments; initView asks the
 * activity-scoped ChatViewModel to load that member, and initData redraws the name, avatar, role
 * label, mute switch and remove button each time the view model's member LiveData emits. The
 * current user's own role is read once, in initView, from the UIKit team cache into isSelfManager
 * and isSelfCreator. updateRemoveBtn and the role dialog later read those flags, so initView must
 * run before initData starts observing. Removal and role changes go through the view model, and
 * ResultObser reports the result in a dialog.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.flyco.dialog.widget.ActionSheetDialog;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.widget.SwitchButton;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.zhy.autolayout.AutoRelativeLayout;

import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;
import bririvan.com.dingchat.Util.SPUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class TeamMemberInfoFragment extends BaseFramgent {

    /**
     * The bundle is expected to carry "team_id" and "account"; initView and OnClick read both with
     * getArguments().getString.
     */
    public static TeamMemberInfoFragment newInstance(Bundle args) {
        TeamMemberInfoFragment fragment = new TeamMemberInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.mTextName)
    public TextView mTextName;
    @BindView(R.id.mImageAvater)
    public ImageView mImageAvater;
    @BindView(R.id.mBtnDelete)
    public TextView mBtnDelete;
    @BindView(R.id.mTextIdentity)
    public TextView mTextIdentity;

    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mSwitch)
    public SwitchButton mSwitch;
    @BindView(R.id.mLayoutMute)
    public AutoRelativeLayout mLayoutMute;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    public ChatViewModel mViewModel;

    /**
     * The current user's own membership in this team, taken from the UIKit cache; it is null when
     * the cache has no entry.
     */
    private TeamMember UserMember;
    private ActionSheetDialog dialog;
    /**
     * Each ResultObser subscription overwrites this, so onDestroy disposes only the most recent
     * request.
     */
    private Disposable disposable;

    public boolean isSelfManager;      //当前用户的创建者或管理员身份
    /**
     * isSelfCreator is set only when the current user is the Owner. isSetAdmin tells whether the
     * member on screen is currently a Manager; updateMemberIdentity refreshes it on each emission,
     * and the role dialog reads it.
     */
    private boolean isSelfCreator;
    private boolean isSetAdmin;

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_member_info;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
        initData();
    }

    @SuppressLint("CheckResult")
    private void initData() {
        // Null emissions are skipped because onDestroy writes null into this activity-scoped
        // LiveData. The next instance of this screen therefore does not first draw the previous
        // member.
        mViewModel.getMember().observe(this, member -> {
            if (member == null) {
                return;
            }
            // The user info comes from the UIKit provider for the member's account; the nickname
            // and avatar helpers dereference it.
            updateMemberInfo(member, (NimUserInfo) NimUIKit.getUserInfoProvider().getUserInfo(member.getAccount()));
        });
    }

    private void initView() {
        // Activity scope, so the member loaded here lives in the same view model as the screen
        // that opened this one.
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(ChatViewModel.class);

        // The result arrives through getMember(), which initData observes.
        mViewModel.queryMemberByAccount(getArguments().getString("team_id"), getArguments().getString("account"));
        //判断当前用户和群成员身份，显示禁言开关，这个只有群主和管理员能拥有

        UserMember = NimUIKit.getTeamProvider().getTeamMember(getArguments().getString("team_id"), SPUtils.getInstance().getString("account"));
        // This only sets the flags. For a Normal member, or a user with no cached membership, both
        // flags stay false.
        updateSelfIndentity(UserMember);
        // Only a Manager or Owner may toggle mute. Other roles, and a user with no cached
        // membership, do not see the row at all.
        mSwitch.setEnabled(isSelfManager || isSelfCreator);
        mLayoutMute.setVisibility(isSelfManager || isSelfCreator ? View.VISIBLE : View.GONE);

        mImageLeft.setVisibility(View.VISIBLE);
        mTextTitle.setText("群员身份");

        // Each toggle sends a mute request for the argument account with the new state. The result
        // is not used.
        mSwitch.setOnChangedListener((view, isCheck) ->
                mViewModel.muteTeamMember(getArguments().getString("team_id"), getArguments().getString("account"), isCheck)
                        .subscribe(result -> {

                        }));
    }

    private void updateMemberInfo(TeamMember member, NimUserInfo userInfo) {
        updateMemberIdentity(member);
        updateMemberNickname(member, userInfo);
        // For the user's own profile this also hides the mute row, overriding the visibility that
        // initView set.
        updateRemoveBtn(member);

        updateMemberAvater(userInfo);
        mSwitch.setCheck(member.isMute());
    }

    private void updateMemberAvater(NimUserInfo userInfo) {
        // Falls back to the bundled placeholder image when CheckNotNull rejects the avatar value.
        GlideUtil.LoadCircleImage(mContext, CommonUtil.CheckNotNull(userInfo.getAvatar()) ? userInfo.getAvatar() : R.mipmap.avater_demo, mImageAvater);
    }

    //1.普通群员
    //2.管理员 和创建者
    //创建者可以设置管理员和群员
    //管理员只能管理群员 管理员不能设置群主和管理员 在对应身份中展示
    private void updateMemberIdentity(TeamMember member) {
        // Example: a Manager gets the team_admin label and isSetAdmin = true. An Owner gets
        // team_creator and a Normal member gets team_member, and both leave isSetAdmin = false.
        if (member.getType() == TeamMemberType.Manager) {
            mTextIdentity.setText(R.string.team_admin);
            isSetAdmin = true;
        } else {
            isSetAdmin = false;
            if (member.getType() == TeamMemberType.Owner) {
                mTextIdentity.setText(R.string.team_creator);
            } else {
                mTextIdentity.setText(R.string.team_member);
            }
        }
    }

    private void updateMemberNickname(TeamMember member, NimUserInfo userInfo) {
        // The team nickname wins when present; otherwise the account's profile name is shown.
        mTextName.setText(CommonUtil.CheckNotNull(member.getTeamNick()) ? member.getTeamNick() : userInfo.getName());
    }

    /**
     * The flags are only ever set to true, never reset. They are filled once, from initView.
     */
    private void updateSelfIndentity(TeamMember cacheMember) {
        if (cacheMember == null) {
            return;
        }

        if (cacheMember.getType() == TeamMemberType.Manager) {
            isSelfManager = true;
        } else if (cacheMember.getType() == TeamMemberType.Owner) {
            isSelfCreator = true;
        }
    }

    // 不能删除自己
    // 创建者可以移除其他管理员以及群成员 / 管理员只能删除群成员，不能删除创建者和管理员

    // 隐藏条件
    //  1.自己
    //  2.普通群员
    //  3. 管理员 被点击人是创建者或管理员

    private void updateRemoveBtn(TeamMember member) {
        if (member.getAccount().equals(NimUIKit.getAccount())) {
            mBtnDelete.setVisibility(View.GONE);
            mLayoutMute.setVisibility(View.GONE);
        } else {

            // Example traces: an Owner viewing a Manager sees the button. A Manager viewing a
            // Normal member sees it, but a Manager viewing an Owner or another Manager does not. A
            // Normal user never sees it.
            if (isSelfCreator) {
                mBtnDelete.setVisibility(View.VISIBLE);
            } else if (isSelfManager) {
                if (member.getType() == TeamMemberType.Owner) {
                    mBtnDelete.setVisibility(View.GONE);
                } else if (member.getType() == TeamMemberType.Normal) {
                    mBtnDelete.setVisibility(View.VISIBLE);
                } else {
                    mBtnDelete.setVisibility(View.GONE);
                }
            } else {
                mBtnDelete.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.mBtnDelete, R.id.mBtnLeft, R.id.mBtnIdentity})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnLeft:
                onBackPressedSupport();
                break;
            case R.id.mBtnDelete:
                // Removes the member now held by the view model, which was loaded from the
                // argument account.
                mViewModel.removeMember(getArguments().getString("team_id"), mViewModel.getMember().getValue().getAccount()).
                        subscribe(new ResultObser());
                break;
            case R.id.mBtnIdentity:
                // Only the Owner may change roles; for everyone else the tap does nothing.
                if (!isSelfCreator) return;
                // The sheet is built once and reused. Its listener reads isSetAdmin when tapped,
                // so it follows the latest member emission.
                if (dialog == null) {
                    final String[] stringItem = {"群员", "管理员"};
                    dialog = new ActionSheetDialog(mContext, stringItem, getLayoutInflater().inflate(R.layout.ac_dialog_home, null));
                    dialog.isTitleShow(false);
                    dialog.setOnOperItemClickL((parent, itemView, position, id) -> {
                        dialog.dismiss();
                        // The tapped label picks the call, and choosing the current role sends
                        // nothing. "群员" demotes only when isSetAdmin is true. "管理员" promotes only
                        // when it is false.
                        switch (stringItem[position]) {
                            case "群员":
                                if (isSetAdmin) {
                                    mViewModel.removeManager(getArguments().getString("team_id"), mViewModel.getMember().getValue().getAccount())
                                            .subscribe(new ResultObser());
                                }
                                break;
                            case "管理员":
                                if (!isSetAdmin) {
                                    mViewModel.addManager(getArguments().getString("team_id"), mViewModel.getMember().getValue().getAccount())
                                            .subscribe(new ResultObser());
                                }
                                break;
                        }
                    });
                }
                dialog.show();
                break;
        }
    }

    /**
     * Shows a success dialog with the message when the code is 1, and an error dialog with the
     * error text for any other code.
     */
    class ResultObser implements Observer<ResultEvent> {

        @Override
        public void onSubscribe(Disposable d) {
            // Stored so that onDestroy can dispose the request.
            disposable = d;
        }

        @Override
        public void onNext(ResultEvent resultEvent) {
            if (resultEvent.getCode() == 1) {
                new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                        .setContentText(resultEvent.getMsg().toString())
                        .show();
            } else {
                new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                        .setContentText(resultEvent.getError())
                        .show();
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
        // Clears the shared member so the null check in initData skips the stale value on the next
        // visit.
        mViewModel.getMember().setValue(null);
    }
}
