/*
 * Shows a grid of the members of the team whose id is in the "team_id" argument. `ChatViewModel`
 * emits member lists that `addTeamMembers` merges and sorts. It then rebuilds the account and
 * manager lists, and `updateTeamMemberDataSource` turns them into adapter items, each tagged
 * owner, admin or no identity. While resumed, a team change observer either asks the view model to
 * re-query or removes accounts directly. `mViewModelFactory` must be injected before `initView`
 * builds the view model.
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
import butterknife.OnClick;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nim.uikit.business.team.adapter.TeamMemberAdapter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;
import com.netease.nim.uikit.business.team.ui.TeamInfoGridView;
import com.netease.nim.uikit.business.team.viewholder.TeamMemberHolder;
import com.netease.nim.uikit.common.adapter.TAdapterDelegate;
import com.netease.nim.uikit.common.adapter.TViewHolder;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.ChatViewModel;
import bririvan.com.dingchat.Util.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class MembersFragment extends BaseFramgent implements TAdapterDelegate, TeamMemberHolder.TeamMemberHolderEventListener {


    /**
     * `members`, `memberAccounts` and `managerList` are rebuilt together in `addTeamMembers`;
     * `memberAccounts` follows the sorted order of `members` and drives the grid order.
     */
    private List<TeamMember> members;

    private List<String> memberAccounts;

    /**
     * This is the adapter's own backing list, so it is cleared and refilled in place and never
     * replaced.
     */
    private List<TeamMemberAdapter.TeamMemberItem> dataSource;
    private TeamMemberAdapter adapter;

    private List<String> managerList;

    @BindView(R.id.team_member_grid_view)
    public TeamInfoGridView gridView;
    @BindView(R.id.mImageLeft)
    public ImageView mImageLeft;
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    private ChatViewModel mViewModel;

    /**
     * The bundle must carry "team_id", the team whose members are shown.
     */
    public static MembersFragment newInstance(Bundle bundle) {
        MembersFragment teamMemberFragment = new MembersFragment();
        teamMemberFragment.setArguments(bundle);
        return teamMemberFragment;
    }

    @Override
    protected void viewCreate(Bundle saveInstanceBundle) {
        initView();
        initData();
    }

    private void initData() {
        // Each emission replaces the shown list (`isClear` is true); the observer follows this
        // fragment's lifecycle.
        mViewModel.getmTeamMember().observe(this, teamMembers -> addTeamMembers(teamMembers, true));
    }

    private void initView() {
        // The view model is scoped to the activity, so fragments of the same activity share one
        // `ChatViewModel` instance.
        mViewModel = ViewModelProviders.of((FragmentActivity) mActivity, mViewModelFactory).get(ChatViewModel.class);
        dataSource = new ArrayList<>();
        memberAccounts = new ArrayList<>();
        members = new ArrayList<>();
        managerList = new ArrayList<>();
        adapter = new TeamMemberAdapter(mContext, dataSource, this, null, null, null);
        gridView.setAdapter(adapter);
        adapter.setEventListener(this);
        mImageLeft.setVisibility(View.VISIBLE);
        mTextTitle.setText("群成员");

    }

    @OnClick({R.id.mBtnLeft})
    public void OnClick(View view) {
        if (view.getId() == R.id.mBtnLeft) {
            onBackPressedSupport();
        }
    }

    private void addTeamMembers(List<TeamMember> memberList, boolean isClear) {
        // A null or empty list returns early, so the grid keeps whatever it showed before rather
        // than clearing.
        if (memberList == null || memberList.isEmpty()) {
            return;
        }
        if (isClear) {
            members.clear();
            memberAccounts.clear();
        }

        // With no members yet, the list is taken whole with no duplicate check; otherwise only
        // accounts not already in `memberAccounts` are appended. When `isClear` is true the first
        // branch always runs.
        if (members.isEmpty()) {
            members.addAll(memberList);
        } else {
            for (TeamMember member : memberList) {
                if (!memberAccounts.contains(member.getAccount())) {
                    members.add(member);
                }
            }
        }

        // Sorting happens before `memberAccounts` is rebuilt, so grid positions follow
        // `TeamHelper.teamMemberComparator`. Null entries are skipped for both account lists but
        // stay in `members`.
        Collections.sort(members, TeamHelper.teamMemberComparator);

        memberAccounts.clear();
        managerList.clear();
        for (TeamMember member : members) {
            if (member == null) {
                continue;
            }
            if (member.getType() == TeamMemberType.Manager) {
                managerList.add(member.getAccount());
            }
            memberAccounts.add(member.getAccount());
        }
        updateTeamMemberDataSource();
    }

    private void updateTeamMemberDataSource() {
        // With no members the grid is hidden and `dataSource` is left unchanged.
        if (members.size() > 0) {
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
            return;
        }
        dataSource.clear();
        for (String account : memberAccounts) {
            String identity = getIdentity(account);
            dataSource.add(new TeamMemberAdapter.TeamMemberItem(TeamMemberAdapter.TeamMemberItemTag.NORMAL, getArguments().getString("team_id"), account, identity));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns "owner" when the account is the team creator, "admin" when it is in `managerList`,
     * and null otherwise. The creator check comes first, so a creator who is also listed as a
     * manager gets "owner".
     */
    private String getIdentity(String account) {
        String startIdentity = null;
        if (NimUIKit.getTeamProvider().getTeamById(getArguments().getString("team_id")).getCreator().equals(account)) {
            startIdentity = "owner";
        } else if (managerList.contains(account)) {
            startIdentity = "admin";
        }
        return startIdentity;
    }


    @Override
    public boolean enabled(int position) {
        // All cells report as not enabled.
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public Class<? extends TViewHolder> viewHolderAtPosition(int position) {
        return TeamMemberHolder.class;
    }

    @Override
    public void onHeadImageViewClick(String account) {
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        bundle.putString("team_id", getArguments().getString("team_id"));
        start(TeamMemberInfoFragment.newInstance(bundle));
    }

    /**
     * Removes the first matching entry from `memberAccounts` and from `members`, then rebuilds the
     * grid. Each loop breaks right after removing, so the for-each loop does not continue over a
     * list that was just changed.
     */
    public void RemoveMember(String account) {
        if (!CommonUtil.CheckNotNull(account)) {
            return;
        }
        for (String memberAccount : memberAccounts) {
            if (memberAccount.equals(account)) {
                memberAccounts.remove(memberAccount);
                break;
            }
        }
        for (TeamMember member : members) {
            if (member.getAccount().equals(account)) {
                members.remove(member);
                break;
            }
        }

        updateTeamMemberDataSource();
    }

    /**
     * An update calls queryMemberFromMemory at most once, and only when a changed member belongs
     * to the current team. Removals from the current team are applied one account at a time.
     */
    TeamMemberDataChangedObserver memberUpdateObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            if (CommonUtil.CheckListNotNull(members)) {
                for (TeamMember member : members) {
                    if (member.getTid().equals(getArguments().getString("team_id"))) {
                        mViewModel.queryMemberFromMemory(getArguments().getString("team_id"));
                        break;
                    }
                }
            }
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> members) {
            for (TeamMember member : members) {
                if (member.getTid().equals(getArguments().getString("team_id"))) {
                    RemoveMember(member.getAccount());
                }
            }
        }

    };

    @Override
    public void onResume() {
        super.onResume();
        // The observer is registered only between `onResume` and `onPause`, so team changes that
        // arrive while the fragment is paused are not received.
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberUpdateObserver, true);
    }

    @Override
    public void onPause() {
        super.onPause();
        NimUIKit.getTeamChangedObservable().registerTeamMemberDataChangedObserver(memberUpdateObserver, false);
    }

    @Override
    protected void FragmentInject() {
        // `initView` passes `mViewModelFactory` to `ViewModelProviders`, so this injection must
        // have run before `viewCreate`.
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_members;
    }
}
