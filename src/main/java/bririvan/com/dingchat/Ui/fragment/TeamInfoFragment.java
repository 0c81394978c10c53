/*
 * Shows a team's chat-info screen: a title with the member count, the team name and announcement,
 * the user's own team nickname, and a grid of the first three members followed by add and more
 * tiles. initView fetches the activity-scoped ChatViewModel, so it must run before initData, which
 * builds the lists and adapter, requests members for the "team_id" argument and observes the
 * ViewModel's member and team LiveData. Member changes from the SDK observer either re-query the
 * ViewModel or remove accounts locally, and both paths end in updateTeamMemberDataSource
 * rebuilding the grid. Exit, dismiss and invite results are reported through ResultObser dialogs,
 * and onDestroyView unregisters the observer and disposes the latest subscription.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxthrottleFirst;
import bririvan.com.dingchat.Ui.activity.InviteMemberActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * 群信息
 */
public class TeamInfoFragment extends BaseFramgent implements TAdapterDelegate,
        TeamMemberAdapter.AddMemberCallback, TeamMemberHolder.TeamMemberHolderEventListener, TeamMemberAdapter.ShowTotalMemberCallback {

    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;

    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;

    @BindView(R.id.mTextTeamName)
    public TextView mTextTeamName;

    @BindView(R.id.mTextAnnounce1)
    public TextView mTextAnnounce;

    @BindView(R.id.team_member_grid_view)
    public TeamInfoGridView gridView;

    @BindView(R.id.mTextTeamNickname)
    public TextView mTextTeamNickname;

    /**
     * Holds only the subscription from the most recent ResultObser.onSubscribe; each new operation
     * replaces it, and onDestroyView disposes just this one.
     */
    private Disposable disposable;

    /**
     * One dialog is shared by every ResultObser result: it is created lazily on the first result
     * and set back to null in onDestroyView.
     */
    public SweetAlertDialog dialog;

    private TeamMember UserMember;

    private ChatViewModel mViewModel;
    /**
     * Accounts in the same sorted order as members, rebuilt after every sort; this order decides
     * which members reach the grid.
     */
    private List<String> memberAccounts;
    private List<TeamMember> members;
    /**
     * The adapter holds this list by reference, so edits show only after notifyDataSetChanged.
     */
    private List<TeamMemberAdapter.TeamMemberItem> dataSource;
    /**
     * Accounts whose member type is Manager, rebuilt in addTeamMembers and read by getIdentity to
     * tag admins.
     */
    private List<String> managerList;
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    /**
     * Matched in onActivityResult to recognise the result of the invite picker started by
     * onAddMember.
     */
    private static final int REQUEST_CODE_CONTACT_SELECT = 103;
    // 网格中显示的成员数 = 该值 - 2（另有添加、更多两项）
    private int TEAM_MEMBERS_SHOW_LIMIT = 5;

    private TeamMemberAdapter adapter;

    /**
     * The arguments must carry "team_id", which almost every method here reads; several screens
     * opened from here are given the same bundle.
     */
    public static TeamInfoFragment newInstance(Bundle args) {
        TeamInfoFragment fragment = new TeamInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void FragmentInject() {
    }

    /**
     * initView runs first because initData uses mViewModel, which initView assigns.
     */
    @Override
    protected void viewCreate(Bundle bundle) {
        initView();
        initData();
    }


    private void initData() {
        memberAccounts = new ArrayList<>();
        members = new ArrayList<>();
        dataSource = new ArrayList<>();
        managerList = new ArrayList<>();
        // The adapter is given dataSource by reference and this fragment as its delegate,
        // add-member and show-members callbacks.
        adapter = new TeamMemberAdapter(mContext, dataSource, this, null, this,this);

        mViewModel.queryMemberList(getArguments().getString("team_id"));
        // Passing true registers memberUpdateObserver; onDestroyView passes false with the same
        // instance to unregister it.
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberUpdateObserver, true);
        adapter.setEventListener(this);
        gridView.setAdapter(adapter);
        // Passing isCreate as true means each emission replaces the member list rather than
        // merging into it.
        mViewModel.getmTeamMember().observe(this, teamMembers -> addTeamMembers(teamMembers, true)
        );
        // The search result can hold several teams, so only the one whose id equals team_id
        // updates the header.
        mViewModel.getSearchTeam().observe(this, teams -> {
            for(Team team:teams)
            {
                if(team.getId().equals(getArguments().getString("team_id"))){
                    UpdateTeamInfo(team);
                }
            }
        });
    }

    private void initView() {
        // Scoping to the activity gives every fragment of that activity the same ChatViewModel and
        // the same LiveData.
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(ChatViewModel.class);
        mImageLeft.setVisibility(View.VISIBLE);
        // Clicks on the clear-history button pass through RxthrottleFirst before each confirm
        // dialog is built.
        RxView.clicks(mRootView.findViewById(R.id.mBtnCleanHistory))
                .compose(RxthrottleFirst.applyThrottleFirst()).
                subscribe(aVoid -> {
                    SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(mContext, SweetAlertDialog.WARNING_TYPE);
                    sweetAlertDialog.setContentText("是否删除和该好友所有聊天内容")
                            .showCancelButton(true)
                            .setCancelText("取消")
                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                @Override
                                public void onClick(SweetAlertDialog sweetAlertDialog) {
                                    // The same dialog turns into a spinner with no cancel button
                                    // while CleanHistory runs; on success it becomes a success
                                    // dialog whose confirm only dismisses it.
                                    sweetAlertDialog.setContentText("清理中..请稍后")
                                            .showCancelButton(false)
                                            .changeAlertType(SweetAlertDialog.PROGRESS_TYPE);
                                    // AutoDispose ties the clean-history call to the fragment
                                    // lifecycle, so it is disposed when the fragment goes away.
                                    mViewModel.CleanHistory(getArguments().getString("team_id"),
                                            SessionTypeEnum.Team)
                                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                                            .subscribe(v -> {
                                                sweetAlertDialog.setContentText("")
                                                        .setConfirmClickListener(successDialog -> {
                                                            successDialog.dismiss();
                                                        })
                                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                                            });
                                }
                            }).show();
                });
    }

    @OnClick({R.id.mBtnLeft, R.id.mBtnExit, R.id.mBtnSecrect,
            R.id.mBtnNickName, R.id.mBtnAnnounce, R.id.mBtnTeamName})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnLeft:
                onBackPressedSupport();
                break;
            case R.id.mBtnExit:
                // The creator dissolves the team and anyone else quits it. Both act on team_id, the
                // team shown; the shared search result may hold another team.
                if (NimUIKit.getTeamProvider().getTeamById(getArguments().getString("team_id")).getCreator().equals(NimUIKit.getAccount())) {
                    mViewModel.dismiss(getArguments().getString("team_id"))
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                            .subscribe(new ResultObser());
                } else {
                    mViewModel.quitTeam(getArguments().getString("team_id"))
                            .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                            .subscribe(new ResultObser());
                }
                break;
            case R.id.mBtnSecrect:
                SweetAlertDialog dialog = new SweetAlertDialog(mContext, SweetAlertDialog.NORMAL_TYPE);
                // Shows the raw team id from the arguments in a plain dialog.
                dialog.setContentText("群id" + getArguments().getString("team_id"));
                dialog.show();
                break;
            case R.id.mBtnNickName:
                Bundle b = new Bundle();
                // The current nickname text comes from the user's own member entry, which
                // addTeamMembers writes into this view.
                b.putString("nickname", mTextTeamNickname.getText().toString());
                b.putString("team_id", getArguments().getString("team_id"));

                start(TeamNickNameFragment.newInstance(b));
                break;
            case R.id.mBtnAnnounce:
                // Forwards this fragment's own arguments so the announcement screen receives the
                // same team_id.
                start(AnnounceFragment.newInstance(getArguments()));
                break;
            case R.id.mBtnTeamName:
                start(TeamNameFragment.newInstance(getArguments()));
                break;
        }
    }

    /**
     * Merges results into members: with isCreate true both lists are cleared first, so results
     * replace them; otherwise an entry is added only if its account is not already in
     * memberAccounts, e.g. members [a, b] plus results [b, c] gives [a, b, c]. The list is then
     * sorted with TeamHelper.teamMemberComparator, and memberAccounts and managerList are rebuilt
     * in sorted order. A null or empty result returns early and leaves the previous grid shown.
     */
    private void addTeamMembers(List<TeamMember> results, boolean isCreate) {
        if (results == null || results.isEmpty()) {
            return;
        }
        if (isCreate) {
            members.clear();
            memberAccounts.clear();
        }

        if (members.isEmpty()) {
            members.addAll(results);
        } else {
            for (TeamMember member : results) {
                if (!memberAccounts.contains(member.getAccount())) {
                    members.add(member);

                }
            }
        }
        Collections.sort(members, TeamHelper.teamMemberComparator);

        memberAccounts.clear();
        managerList.clear();

        for (TeamMember member : members) {
            // Null entries are left out of the account and manager lists.
            if (member == null) {
                continue;
            }

            if(member.getType()==TeamMemberType.Manager){
                managerList.add(member.getAccount());
            }
           // The user's own entry supplies the team nickname shown on this screen.
           if(member.getAccount().equals(NimUIKit.getAccount())){
               mTextTeamNickname.setText(member.getTeamNick());
           }

            memberAccounts.add(member.getAccount());
        }

        updateTeamMemberDataSource();
    }

    /**
     * The title shows the server's member count here; updateTeamMemberDataSource later overwrites
     * it with the local members size. The exit label follows the same creator check that OnClick
     * uses to choose between dismissing and quitting.
     */
    private void UpdateTeamInfo(Team team) {
        mTextTitle.setText(String.format(mContext.getResources().getString(R.string.team_name), "聊天信息", team.getMemberCount()));
        TextView mBtnExit = mRootView.findViewById(R.id.mBtnExit);
        mBtnExit.setText(team.getCreator().equals(NimUIKit.getAccount()) ? "解散群" : "退出群");
        mTextTeamName.setText(team.getName());
        mTextAnnounce.setText(team.getAnnouncement());
    }

    // 更新GridView数据源并刷新
    private void updateTeamMemberDataSource() {
        // Rebuilds dataSource from scratch: at most TEAM_MEMBERS_SHOW_LIMIT - 2 = 3 member tiles,
        // then ADD and MORE. With 7 accounts, indexes 0 to 2 are added and 3 to 6 skipped, giving
        // 5 items; with 2 accounts the grid gets 4 items. With no members the grid is only hidden,
        // and dataSource keeps its old items.
        if (members.size() > 0) {
            gridView.setVisibility(View.VISIBLE);

            // 一次全部刷新
            dataSource.clear();
            int index = 0;
            for (String account : memberAccounts
            ) {
                if (index < TEAM_MEMBERS_SHOW_LIMIT - 2) {
                    String identity = getIdentity(account);
                    dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL,
                            getArguments().getString("team_id"), account, identity));
                }
                // index counts every account, including those past the limit, so the loop runs
                // over the whole list but adds none after the third.
                ++index;
            }
            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.ADD, null, "", null));
            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.MORE, null, "", null));

            adapter.notifyDataSetChanged();
            // The title count here is the local members size, not the team's reported count.
            mTextTitle.setText(String.format(mContext.getResources().getString(R.string.team_name), "聊天信息", members.size()));
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Looks the team up from the provider on each call; the creator check comes first, so a
     * creator is "owner" even if also listed as a manager, then managerList gives "admin", and
     * anyone else gets null.
     */
    private String getIdentity(String account) {
        String identity;
        if (NimUIKit.getTeamProvider().getTeamById(getArguments().getString("team_id")).getCreator().equals(account)) identity = "owner";
        else if (managerList.contains(account)) identity = "admin";
        else identity = null;
        return identity;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the invite request goes on, and only a non-empty selection sends
        // an invite, whose outcome a new ResultObser shows.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CONTACT_SELECT) {
            final ArrayList<String> selected = data.getStringArrayListExtra(ContactSelectActivity.RESULT_DATA);
            if (selected != null && !selected.isEmpty()) {
                mViewModel.InviteMemver(getArguments().getString("team_id"), selected)
                        .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                        .subscribe(new ResultObser());
            }
        }
    }

    @Override
    public void onAddMember() {
        // The picker options are built from the current memberAccounts; the result keys read in
        // onActivityResult are ContactSelectActivity's, although InviteMemberActivity is the
        // screen launched.
        ContactSelectActivity.Option contactSelectOp = TeamHelper.getContactSelectOption(memberAccounts);
        Intent intent = new Intent(mContext, InviteMemberActivity.class);
        intent.putExtra(ContactSelectActivity.EXTRA_DATA, contactSelectOp);
        startActivityForResult(intent, REQUEST_CODE_CONTACT_SELECT);
    }

    @Override
    public void ShowMembers() {
        start(MembersFragment.newInstance(getArguments()));
    }

    @Override
    public void onHeadImageViewClick(String account) {
        Bundle b = new Bundle();
        b.putString("account", account);
        b.putString("team_id", getArguments().getString("team_id"));
        start(TeamMemberInfoFragment.newInstance(b));
    }

    /**
     * One view type: every grid position, including the add and more tiles, uses TeamMemberHolder.
     */
    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return TeamMemberHolder.class;
    }

    /**
     * Returning false marks every position disabled for the adapter.
     */
    @Override
    public boolean enabled(int position) {
        return false;
    }


    /**
     * A new instance is made for each quit, dismiss or invite call. Code 1 shows a success dialog
     * whose confirm finishes the activity unless its text is "成功添加成员", so an invite keeps the
     * screen open while leaving or dissolving closes it; any other code shows "操作无效!".
     */
    class ResultObser implements Observer<ResultEvent> {

        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
        }

        @Override
        public void onNext(ResultEvent msg) {
            if (msg.getCode() == 1) {
                if (null == dialog) {
                    dialog = new SweetAlertDialog(mContext, SweetAlertDialog.SUCCESS_TYPE);
                }
                dialog.changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                // A blank message falls back to "已退出群", the quit text.
                dialog.setContentText(CommonUtil.CheckNotNull((String) msg.getMsg()) ? (String) msg.getMsg() : "已退出群");
                dialog.show();
                dialog.setConfirmClickListener(sweetAlertDialog -> {
                    dialog.dismiss();
                    // Whether to finish is decided from the dialog text, so a success message
                    // reading exactly "成功添加成员" is the only one that keeps the activity.
                    if (CommonUtil.CheckNotNull(sweetAlertDialog.getContentText()) && !sweetAlertDialog.getContentText().equals("成功添加成员")) {
                        mActivity.finish();
                    }
                });

            } else {
                if (null == dialog) {
                    dialog = new SweetAlertDialog(mContext, SweetAlertDialog.ERROR_TYPE);
                }
                // A dialog reused from a success drops its type and its finishing listener.
                dialog.setConfirmClickListener(null);
                dialog.changeAlertType(SweetAlertDialog.ERROR_TYPE);
                dialog.setContentText("操作无效!");
                dialog.show();
            }
        }

        /**
         * Errors are swallowed: no dialog is shown and the subscription simply ends.
         */
        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }


    // 同步群成员变化
    TeamMemberDataChangedObserver memberUpdateObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            if (CommonUtil.CheckListNotNull(members)) {
                for (TeamMember member : members
                ) {
                    if (member.getTid().equals(getArguments().getString("team_id"))) {
                        mViewModel.queryMemberFromMemory(getArguments().getString("team_id"));
                        break;
                    }
                }
            }
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            // Each account removed from this team goes through RemoveMember, which refreshes the
            // grid every time.
            for (TeamMember member : members
            ) {
                if (member.getTid().equals(getArguments().getString("team_id"))) {
                    RemoveMember(member.getAccount());
                }
            }
        }
    };


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        if (disposable != null) {
            disposable.dispose();
        }
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberUpdateObserver, false);
    }


    /**
     * Removes the first matching entry from memberAccounts and from members, then rebuilds the
     * grid even if nothing matched. Each loop breaks right after removing, because continuing a
     * for-each after removing from its list would throw ConcurrentModificationException. An
     * account rejected by CommonUtil.CheckNotNull is ignored, and managerList is not updated here.
     */
    public void RemoveMember(String account) {
        if (!CommonUtil.CheckNotNull(account)) {
            return;
        }
        for (String memberAccount : memberAccounts
        ) {
            if (memberAccount.equals(account)) {
                memberAccounts.remove(memberAccount);
                break;
            }
        }
        for (TeamMember member : members
        ) {
            if (member.getAccount().equals(account)) {
                members.remove(member);
                break;
            }
        }
        updateTeamMemberDataSource();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_info;
    }


}
