/*
 * Lets the user create a group chat: it reads a group name and introduction, shows a fixed grid of
 * category labels, and on confirm asks the NIM team service to create an advanced team. On
 * success, CreateSuccess saves a local tip message into the new team's session. It also refreshes
 * the team list on the activity-scoped FriendViewModel. After a short delay it pops this fragment
 * and opens TeamChatDialogActivity with the new team id. initData builds the view model from
 * mViewModelFactory, so FragmentInject must have filled that field before viewCreate runs.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamBeInviteModeEnum;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import dagger.android.support.AndroidSupportInjection;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.FriendViewModel.FriendViewModel;
import bririvan.com.dingchat.Util.ViewUtil;
import bririvan.com.dingchat.adapter.TypeGridAdapter;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CreateGroupFragment extends BaseFramgent {

    @BindView(R.id.mImageRight)
    public ImageView mImageImageRight;
    @BindView(R.id.mImageLeft)
    public ImageView mImageImageLeft;
    @BindView(R.id.mTextTitle)
    public TextView mTextTitle;
    @BindView(R.id.mRecycle)
    public RecyclerView mRecycler;
    @BindView(R.id.mTextGroupName)
    public EditText mTextGroupName;
    @BindView(R.id.mTextIntroduction)
    public EditText mTextIntroduction;

    /**
     * Scoped to the host activity, not to this fragment; it stays null until initData runs, and
     * onSuccess calls it.
     */
    FriendViewModel mFriendViewModel;

    /**
     * Filled by CreateGroupFragment_MembersInjector when FragmentInject calls
     * AndroidSupportInjection.inject.
     */
    @Inject
    ViewModelProvider.Factory mViewModelFactory;

    /**
     * The bundle is empty because this fragment reads no arguments.
     */
    public static CreateGroupFragment newInstance(){
        Bundle bundle=new Bundle();
        CreateGroupFragment createGroupFragment=new CreateGroupFragment();
        createGroupFragment.setArguments(bundle);
        return createGroupFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_create_group;
    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initData() {
        // Passing the activity means every fragment in it that asks for FriendViewModel shares
        // this instance. The cast requires mActivity to be a FragmentActivity.
        mFriendViewModel= ViewModelProviders.of((FragmentActivity) mActivity,mViewModelFactory).get(FriendViewModel.class);
    }

    private void initView() {
        mTextTitle.setText("创建群组");
        mImageImageRight.setVisibility(View.VISIBLE);
        mImageImageLeft.setVisibility(View.VISIBLE);
        mImageImageRight.setImageResource(R.mipmap.confirm);

        ViewUtil.initRecyclerViewStyle(mContext,mRecycler,4);
        //初始化recyclerview
        List<String> data=new ArrayList<>();
        data.add("生活");
        data.add("情感");
        data.add("艺术");
        data.add("人文");
        data.add("科技");
        // The five labels are hard-coded here, and the team fields built in OnClick include none
        // of them.
        TypeGridAdapter adapter=new TypeGridAdapter(R.layout.item_grid,data);
        mRecycler.setAdapter(adapter);
    }


    @Override
    protected void FragmentInject() {
        AndroidSupportInjection.inject(this);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.mBtnLeft, R.id.mBtnRight})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.mBtnLeft:
                onBackPressedSupport();
                break;
            case R.id.mBtnRight:
                // Name and introduction are sent exactly as typed, empty text included. Free
                // verification and NoAuth invite mode let people join or be invited without
                // approval.
                HashMap<TeamFieldEnum,Serializable> teamFieldEnumSerializableMap=new HashMap<>();
                teamFieldEnumSerializableMap.put(TeamFieldEnum.Name,mTextGroupName.getText().toString());
                teamFieldEnumSerializableMap.put(TeamFieldEnum.Introduce,mTextIntroduction.getText().toString());
                teamFieldEnumSerializableMap.put(TeamFieldEnum.VerifyType, VerifyTypeEnum.Free);
                teamFieldEnumSerializableMap.put(TeamFieldEnum.BeInviteMode, TeamBeInviteModeEnum.NoAuth);
                // Creates an advanced team with an empty invitation postscript and no initial
                // member list, so the new team starts with only the creator.
                NIMClient.getService(TeamService.class).createTeam(teamFieldEnumSerializableMap, TeamTypeEnum.Advanced,
                        "", null).setCallback(new RequestCallback<CreateTeamResult>() {
                    @Override
                    public void onSuccess(CreateTeamResult createTeamResult) {
                        //创建聊天
                        CreateSuccess(createTeamResult.getTeam());
                        // Runs after CreateSuccess, so the tip message is already saved when the
                        // team list is fetched again.
                        mFriendViewModel.getTeamList();
                    }

                    @Override
                    public void onFailed(int code) {

                    }

                    @Override
                    public void onException(Throwable throwable) {
                        Log.e(getClass().getSimpleName()+"CreateTeam",String.valueOf(throwable.getMessage()));
                    }
                });
                break;
        }
    }

    /**
     * Called from the createTeam success callback with the new team; the team id keys both the
     * local message and the chat screen opened afterwards.
     */
    public void CreateSuccess(Team team){
        Map<String,Object> map=new HashMap<>(1);
        // The tip text goes in the remote extension under the key content; it says the advanced
        // group was created.
        map.put("content","成功创建高级群");
        IMMessage imMessage=MessageBuilder.createTipMessage(team.getId(),SessionTypeEnum.Team);
        imMessage.setRemoteExtension(map);
        // Uses a pop exit animation with no motion, so this fragment leaves without animating
        // while the chat activity opens.
        setFragmentAnimator(getFragmentAnimator().setPopExit(R.anim.pop_exit_no_anim));
        CustomMessageConfig config = new CustomMessageConfig();
        // Keeps the tip message out of the session's unread count.
        config.enableUnreadCount = false;
        imMessage.setConfig(config);
        // Marked successful so it appears as sent rather than pending; the true flag makes
        // saveMessageToLocal notify observers of the new message.
        imMessage.setStatus(MsgStatusEnum.success);
        NIMClient.getService(MsgService.class).saveMessageToLocal(imMessage,true);
        //延迟后打开群聊
        Completable.complete().observeOn(Schedulers.newThread()).delay(50, TimeUnit.MILLISECONDS).as(AutoDispose.
                autoDisposable(AndroidLifecycleScopeProvider.from(getLifecycle())))
                .subscribe(()->{
                    // Runs once the 50 ms delay passes. AutoDispose ties the subscription to this
                    // fragment's lifecycle, so if the fragment ends first the callback is dropped.
                    Intent intent=new Intent(mContext,TeamChatDialogActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putString("team_id",team.getId());
                    intent.putExtras(bundle);
                    // The fragment is popped before the chat opens, so leaving the chat does not
                    // return to the filled-in form.
                    pop();
                    mActivity.startActivity(intent);
                });
    }
}
