/*
 * Searches for users or for teams, chosen by the int argument "SearchType". viewCreate reads the
 * type, sets up the toolbar and list, then observes the matching LiveData of an AddFriendViewModel
 * scoped to the activity. The search button asks that view model to run the search. The first
 * result list creates the adapter and each later one replaces its data. Tapping a row opens the
 * user detail or team detail screen.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ViewModel.AddFriendViewModel;
import bririvan.com.dingchat.Util.ViewUtil;
import bririvan.com.dingchat.adapter.FriendsAdapter;
import bririvan.com.dingchat.adapter.TeamsAdapter;

import javax.inject.Inject;

public class AddFriendFragment extends BaseFramgent {

    @BindView(R.id.toolbar)
    public Toolbar mTitle;

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;
    @BindView(R.id.mTextSearch)
    public EditText mTextSearch;

    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    /**
     * 0 means friend search and 1 means team search. With any other value, nothing is observed and
     * the search button does nothing.
     */
    private int SearchType = 0;
    private FriendsAdapter friendsAdapter;
    private TeamsAdapter teamsAdapter;

    private AddFriendViewModel viewModel;

    public AddFriendFragment(){}

    /**
     * The bundle must be non-null, because viewCreate calls getInt on getArguments() directly.
     */
    public static AddFriendFragment newInstance(Bundle bundle){
        AddFriendFragment fragment = new AddFriendFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_friend;
    }

    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Read before initView and initData, since both branch on it. A missing key gives 0, the
        // friend search.
        SearchType = bundle.getInt("SearchType",0);
        initView();
        initData();
    }

    private void initData(){
        // Scoped to the activity, so the search LiveData outlives this fragment and is shared with
        // any other screen of that activity that uses AddFriendViewModel.
        viewModel = ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory)
                .get(AddFriendViewModel.class);
        if (SearchType == 0) {
            // With this fragment as owner, results arrive only while it is at least started, and
            // observation ends on destroy.
            viewModel.getSearchResult().observe(this, list -> {
                // The adapter and its row listener are created once. Later lists only swap the
                // data.
                if (null == friendsAdapter) {
                    friendsAdapter = new FriendsAdapter(mContext, R.layout.item_group_friend, list);
                    mRecycle.setAdapter(friendsAdapter);
                    friendsAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Bundle bundle = new Bundle();
                        // The detail screen receives the account of the clicked row.
                        bundle.putString("account",friendsAdapter.getData().get(position).getAccount());
                        start(DetailFragment.newInstance(bundle));
                    });
                } else {
                    friendsAdapter.setNewData(list);
                }
            });
        } else if (1 == SearchType) {
            viewModel.getSearchTeam().observe(this,list ->{
                if (null == teamsAdapter) {
                    teamsAdapter = new TeamsAdapter(mContext, R.layout.item_group_friend, list);
                    teamsAdapter.setOnItemClickListener((adapter, view, position) -> {
                        // The team detail screen opens with no data from the tapped row.
                        start(TeamDetailFragment.newInstance());
                    });
                    mRecycle.setAdapter(teamsAdapter);
                } else {
                    teamsAdapter.setNewData(list);
                }
            });

        }

    }

    private void initView(){
        // The title is picked from SearchType, so it matches the search that the button will run.
        mTitle.setTitle(SearchType == 0 ? "添加好友" : "搜索群");

        mTitle.setNavigationIcon(R.mipmap.backspace);

        // A toolbar navigation tap takes the same back path as the system back button.
        RxToolbar.navigationClicks(mTitle)
                .subscribe(o -> onBackPressedSupport());
        ViewUtil.initRecyclerViewStyle(mContext,mRecycle,1);

    }

    @OnClick({R.id.mBtnSearch})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.mBtnSearch:{
                if (SearchType == 0) {
                    // Sends the field's text as typed, with no trimming, to the view model.
                    viewModel.SearchFriend(mTextSearch.getText().toString());
                } else if (1 == SearchType) {
                    viewModel.SearchTeam(mTextSearch.getText().toString());
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        // Posting null clears the friend result held by the activity-scoped view model, so an old
        // list is not replayed when this screen is shown again.
        viewModel.getSearchResult().postValue(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }
}
