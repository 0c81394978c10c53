/*
 * Shows the details of a team taken from a search result held in a view model shared across the
 * activity, and lets the user open that team's chat or ask to join it. After the view is created,
 * setup runs in order: the toolbar and background are set up, the view model is fetched and
 * observed, and then the labels are filled from the first team in the list. The same label filling
 * runs again whenever the observed list changes and is non-empty. The single button either opens
 * the team session or sends a join request to the NIM team service, and reports the outcome in a
 * dialog.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.GlideUtil;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class TeamDetailFragment extends BaseFramgent {
    /**
     * Assigned in initData and null before it; being obtained from the activity, it holds the same
     * team list that other fragments of that activity work with.
     */
    private ChatViewModel viewModel;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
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
    @BindView(R.id.mTextDate)
    public TextView mTextDate;
    @BindView(R.id.mTextNum)
    public TextView mTextNum;
    @BindView(R.id.mBtnChat)
    public TextView mBtnChat;

    /**
     * The arguments bundle is empty, so the fragment reads everything it shows from the shared
     * view model rather than from its arguments.
     */
    public static TeamDetailFragment newInstance() {
        Bundle args = new Bundle();
        TeamDetailFragment fragment = new TeamDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_team_detail;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        // initData must run before initRelationship, because initRelationship reads viewModel,
        // which initData assigns.
        initView();
        initData();
        initRelationship();
    }

    /**
     * Fills every label from element 0 of the search-team list, so it expects that list to already
     * hold at least one team; the name is written to both the name and nickname labels.
     */
    private void initRelationship() {
        mTextName.setText(viewModel.getSearchTeam().getValue().get(0).getName());
        mTextIntroduction.setText(viewModel.getSearchTeam().getValue().get(0).getIntroduce());
        mTextNickName.setText(viewModel.getSearchTeam().getValue().get(0).getName());
        mTextId.setText(viewModel.getSearchTeam().getValue().get(0).getId());
        mTextRelationship.setText(viewModel.getSearchTeam().getValue().get(0).getCreator());
        // The member count gets a unit suffix, so a count of 12 is shown as "12人".
        mTextNum.setText(viewModel.getSearchTeam().getValue().get(0).getMemberCount() + "人");
        mBtnChat.setText(viewModel.getSearchTeam().getValue().get(0).isMyTeam() ? "开始聊天" : "申请加入");
        // Formats the creation time with two spaces between the date and the time of day.
        mTextDate.setText(new SimpleDateFormat("yyyy-MM-dd  HH:mm")
                .format(viewModel.getSearchTeam().getValue().get(0).getCreateTime()));
    }

    private void initData() {
        viewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory)
                .get(ChatViewModel.class);
        // The observer is tied to this fragment's lifecycle and refills the labels only when the
        // new list passes CheckListNotNull.
        viewModel.getSearchTeam().observe(this, teams -> {
            if (CommonUtil.CheckListNotNull(teams))
                initRelationship();
        });
    }

    private void initView() {
        GlideUtil.LoadCommonImage(mContext, R.mipmap.abcd, mImageBackground);
        toolbar.setNavigationIcon(R.mipmap.backspace);
        // Each navigation-icon tap on the toolbar is forwarded to onBackPressedSupport.
        RxToolbar.navigationClicks(toolbar).subscribe(any -> onBackPressedSupport());
        hideSoftInput();
    }

    @OnClick(R.id.mBtnChat)
    public void OnClick(View v) {
        if (v.getId() == R.id.mBtnChat) {
            // The same isMyTeam flag that chose the button label picks the action here: members
            // open the team chat session, and others send a join request for the first team's id.
            if (viewModel.getSearchTeam().getValue().get(0).isMyTeam()) {
                NimUIKit.startTeamSession(mContext, viewModel.getSearchTeam().getValue().get(0).getId());
            } else {
                // The join request is sent with an empty message, and the result comes back
                // through the callback below.
                NIMClient.getService(TeamService.class).applyJoinTeam
                        (viewModel.getSearchTeam().getValue().get(0).getId(), "")
                        .setCallback(new RequestCallback<Team>() {
                            @Override
                            public void onSuccess(Team param) {
                                new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE)
                                        .setContentText("申请成功!")
                                        .show();
                            }

                            @Override
                            public void onFailed(int code) {
                                // 808: request sent, awaiting approval; 809: already a member
                                switch (code) {
                                    // Only codes 808 and 809 show a dialog; any other failure code
                                    // shows nothing to the user.
                                    case 808:
                                        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                                .setContentText("申请已发出,请等待管理员审核!")
                                                .show();
                                        break;
                                    case 809:
                                        new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                                .setContentText("你已在该群组!")
                                                .show();
                                }
                            }

                            @Override
                            public void onException(Throwable exception) {
                                // Shows the exception's own message as the dialog text.
                                new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE)
                                        .setContentText(exception.getMessage())
                                        .show();
                            }
                        });
            }
        }
    }
}
