/*
 * Shows the user's friends and groups in two lists, with pull-to-refresh and a title-bar menu.
 * viewCreate runs initView, which styles the lists and installs the refresh handler, then
 * initData, which gets the activity-scoped FriendViewModel, starts its loads and listeners, and
 * observes its team and friend LiveData. On its first delivery each observer creates its adapter
 * and click handlers; later deliveries only swap the data. onDestroy turns off the listeners that
 * initData turned on.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.widget.ActionSheetDialog;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.Event.StartBrotherEvent;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.DetailActivity;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.FriendViewModel.FriendViewModel;
import bririvan.com.dingchat.Util.ViewUtil;
import bririvan.com.dingchat.adapter.FriendsAdapter;
import bririvan.com.dingchat.adapter.TeamsAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FriendFragment extends BaseFramgent {

    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mImageRight)
    public ImageView mBtnTitleRight;
    @BindView(R.id.mTextFriendNum)
    public TextView mTextFriendNum;
    @BindView(R.id.mRecycleFriend)
    public RecyclerView mRecycleFriend;
    @BindView(R.id.mPtrFrameLayout)
    public PtrFrameLayout mPtrFrameLayout;
    @BindView(R.id.mRecycleGroup)
    public RecyclerView mRecycleGroup;


    @Inject
    ViewModelProvider.Factory mViewModelFactory;
    FriendViewModel mFriendViewModel;

    /**
     * Both adapters stay null until their LiveData first delivers, and the null checks below use
     * that to build each adapter exactly once.
     */
    private TeamsAdapter teamsAdapter;
    private FriendsAdapter friendsAdapter;

    /**
     * Built on the first menu tap and reused on later taps.
     */
    private ActionSheetDialog dialog;


    public static FriendFragment newInstance(){
        Bundle bundle = new Bundle();

        FriendFragment friendFragment = new FriendFragment();
        friendFragment.setArguments(bundle);

        return friendFragment;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView(){
        ViewUtil.initRecyclerViewStyle(mContext,mRecycleFriend, OrientationHelper.VERTICAL);
        ViewUtil.initRecyclerViewStyle(mContext,mRecycleGroup, OrientationHelper.VERTICAL);

        mTextTitle.setText("好友");
        mBtnTitleRight.setVisibility(View.VISIBLE);
        mBtnTitleRight.setImageResource(R.mipmap.more);
        mPtrFrameLayout.addPtrUIHandler(new MaterialHeader(mContext));
        // The handler calls mFriendViewModel, which initData sets. This works because viewCreate
        // runs initData right after initView, before any pull can start.
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The refresh body runs 200 ms after the pull. Both loads run on their own new
                // threads, and merge completes only after both complete, which is what ends the
                // refresh animation, on the main thread.
                frame.postDelayed(()->{
                    Observable.merge(Observable.create(e -> {
                        mFriendViewModel.getFriendFromRemote();e.onComplete();

                    }).subscribeOn(Schedulers.newThread())

                            ,Observable.create(e -> {
                                mFriendViewModel.getTeamList();
                                e.onComplete();
                            }).subscribeOn(Schedulers.newThread())
                    )
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {},o->{},
                                    ()-> mPtrFrameLayout.refreshComplete());



                },200);
            }
        });
    }

    private void initData(){
        // Scoped to mActivity, so this instance is shared with anything else in the activity that
        // asks for FriendViewModel.
        mFriendViewModel = ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(FriendViewModel.class);
        mFriendViewModel.getFriendList();
        mFriendViewModel.getTeamList();
        // The true flags here are undone with false in onDestroy.
        mFriendViewModel.RegistRelationshipListener(true);
        mFriendViewModel.setUserInfoChangeListener(true);

        // With the fragment as owner, events arrive only while it is at least started, and the
        // observer is removed on destroy.
        mFriendViewModel.getTeamLiveData().observe(this,teamListEvent -> {


            // Only code 0 updates the group list; other codes leave the list as it is.
            if (teamListEvent.getCode() == 0){

                if (teamsAdapter==null){
                    teamsAdapter = new TeamsAdapter(mContext,R.layout.item_group_friend,(java.util.List) teamListEvent.getInfo());
                    mRecycleGroup.setAdapter(teamsAdapter);
                    teamsAdapter.setOnItemClickListener((adapter, view, position) -> {
                        Intent intent = new Intent(mContext, TeamChatDialogActivity.class);
                        Bundle bundle  = new Bundle();
                        // Reads the clicked item at click time, so it reflects data set later
                        // through setNewData.
                        bundle.putString("team_id",teamsAdapter.getItem(position).getId());
                        intent.putExtras(bundle);
                        // If a TeamChatDialogActivity is already in the task, the activities above
                        // it are cleared and it receives this intent instead of a new copy being
                        // created.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(intent);
                    });

                }else {
                    teamsAdapter.setNewData((java.util.List) teamListEvent.getInfo());
                }

            }
        });

        // Unlike the team list, friend data carries no status code, so every delivery is shown.
        mFriendViewModel.getFriendLiveData().observe(this,nimUserInfoList -> {
            if (friendsAdapter==null){
                friendsAdapter = new FriendsAdapter(mContext,R.layout.item_group_friend,nimUserInfoList);
                friendsAdapter.setOnItemClickListener((adapter, view, position) -> {

                    Intent intent = new Intent(mContext, P2PChatActivity.class);
                    Bundle bundle = new Bundle();
                    // Takes the account from the adapter's current data at click time, like the
                    // team click above.
                    bundle.putString("account",friendsAdapter.getData().get(position).getAccount());
                    intent.putExtras(bundle);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);

                });
                mRecycleFriend.setAdapter(friendsAdapter);

                friendsAdapter.setOnItemLongClickListener((adapter, view, position) -> {

                    Bundle bundle = new Bundle();
                    bundle.putString("account",friendsAdapter.getData().get(position).getAccount());
                    Intent intent = new Intent(mContext, ShowFriendActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);

                    // Returning true marks the long press as handled.
                    return true;
                });
            }else {
                friendsAdapter.setNewData(nimUserInfoList);
            }
        });




    }

    @OnClick(R.id.mBtnRight)
    public void OnClick(View view){
        if (view.getId() == R.id.mBtnRight){
            final String[] stringItems = {"添加好友","创建群","搜索群"};
            if (dialog==null){
                dialog = new ActionSheetDialog(mContext, stringItems, getLayoutInflater().inflate(R.layout.ac_dialog_home, null));
                dialog.setOnOperItemClickL((parent, view1, position, id) -> {
                    // The row is looked up by position in stringItems and then compared against
                    // the same array, so the array order decides which action each row runs.
                    String enter = stringItems[position];

                    if (enter.trim().equals(stringItems[0])){
                        Bundle bundle = new Bundle();
                        bundle.putInt("SearchType",0);
                        Intent intent = new Intent(mContext, DetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent,bundle);

                    }else if (enter.trim().equals(stringItems[1])){

                        // Group creation opens through EventBus rather than an activity; whoever
                        // receives StartBrotherEvent decides how CreateGroupFragment is shown.
                        EventBus.getDefault().post(new StartBrotherEvent(CreateGroupFragment.newInstance(),1231));
                    }else if (enter.trim().equals(stringItems[2])){
                        Bundle bundle = new Bundle();
                        bundle.putInt("SearchType",1);
                        Intent intent = new Intent(mContext, DetailActivity.class);
                        intent.putExtras(bundle);
                        startActivity(intent,bundle);
                    }
                    // Closes the sheet after any row, including one that matches no branch.
                    dialog.dismiss();
                });


            }
            // isTitleShow(false) is applied every time, on the first show and on each reuse.
            dialog.isTitleShow(false).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Turns off the two listeners that initData turned on with true.
        mFriendViewModel.RegistRelationshipListener(false);
        mFriendViewModel.setUserInfoChangeListener(false);
    }

    @Override
    protected void FragmentInject() {
        // Fills mViewModelFactory, which initData passes to ViewModelProviders.
        AndroidSupportInjection.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend;
    }
}
