/*
 * Chat room screen with three parts. A horizontal one-row swipe list shows user accounts observed
 * from ChatgroupViewModel. A room list is reloaded through the presenter on every resume and on
 * pull-to-refresh. Buttons open search, more options, the people list, or one of the first two
 * rooms. Sibling screens are opened by posting StartBrotherEvent on EventBus with request code
 * chatgroupfragment. The presenter delivers rooms to getchatgrouplistview, which replaces list.
 * list_user mirrors the observed accounts so that onItemClick can map a position to an account.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;

import bririvan.com.dingchat.Event.StartBrotherEvent;
import bririvan.com.dingchat.Model.ChatRoom;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.ChatRoomActivity;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ChatgroupViewModel.ChatgroupViewModel;
import bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel.ChatgroupmoreConstrats;
import bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel.ChatgroupmoreModel;
import bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel.ChatgroupmorePresenter;
import bririvan.com.dingchat.adapter.ChatgroupAdapter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatgroupFragment extends BaseFramgent<ChatgroupmorePresenter, ChatgroupmoreModel> implements ChatgroupmoreConstrats.chatgroupmoreview,SwipeItemClickListener {

    @BindView(R.id.ry_chatroom)
    SwipeMenuRecyclerView ry_chatroom;
    ChatgroupViewModel chatgroupViewModel;
    ChatgroupAdapter chatgroupAdapter;
    @BindView(R.id.mPtrFrameLayout)
    public PtrFrameLayout mPtrFrameLayout;
    /**
     * Rooms from the last presenter response; chat_first and chat_last read indexes 0 and 1 of it.
     */
    List<ChatRoom.DataBean.RoomlistBean> list;
    @BindView(R.id.fl_chat_people)
    AutoFrameLayout fl_chat_people;
    /**
     * Accounts appended on each ViewModel update, indexed by onItemClick.
     */
    List<String> list_user;
    //外部请求码
    public static final int chatgroupfragment = 1;

    // 外部调用创建fragment
    public static ChatgroupFragment newInstance() {
        Bundle args = new Bundle();
        ChatgroupFragment fragment = new ChatgroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chatroom;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        intiView();
        initdata();
        initListener();
    }

    public void intiView() {
        list_user = new ArrayList<>();
        chatgroupViewModel = ViewModelProviders.of(this).get(ChatgroupViewModel.class);
        // A span count of 1 with horizontal orientation gives a single row that scrolls sideways.
        ry_chatroom.setLayoutManager(new GridLayoutManager(getContext(), 1, LinearLayoutManager.HORIZONTAL, false));
        chatgroupAdapter = new ChatgroupAdapter(getContext());

        ry_chatroom.setSwipeItemClickListener(this);
        ry_chatroom.setAdapter(chatgroupAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The room list is requested again each time the fragment resumes, for example on return
        // from a chat room.
        mPresenter.getchatgrouppresenter();
    }

    private void initdata() {
        // getchatgrouplistview calls list.clear(), so list must exist before the presenter
        // delivers rooms.
        list = new ArrayList<>();
        chatgroupViewModel.getUsers().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> strings) {
                chatgroupAdapter.setData(strings);
                list_user.addAll(strings);
            }
        });
    }

    @OnClick({R.id.ly_search, R.id.fl_more,R.id.chat_first,R.id.chat_last,R.id.fl_chat_people})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ly_search://搜索
                EventBus.getDefault().post(new StartBrotherEvent(SearchFragment.newInstance(), chatgroupfragment));
                break;
            case R.id.fl_more://更多
                EventBus.getDefault().post(new StartBrotherEvent(ChatgroupmoreFragment.newInstance(), chatgroupfragment));
                break;
            case R.id.chat_first:
                // Opens the first room only when at least one room has been loaded; otherwise the
                // tap does nothing.
                if (list != null && list.size() > 0) {
                    // roomid + "" turns the id into the string that ChatRoomActivity.start takes.
                    ChatRoomActivity.start(getActivity(), list.get(0).getRoomid() + "");
                }
                break;
            case R.id.chat_last:
                // chat_last opens index 1, the second room, not the final one, so it needs at
                // least two rooms.
                if (list != null && list.size() > 1) {
                    ChatRoomActivity.start(getActivity(), list.get(1).getRoomid() + "");
                }
                break;
            case R.id.fl_chat_people:
                EventBus.getDefault().post(new StartBrotherEvent(Chat_people_fragment.newInstance(), chatgroupfragment));
                break;
        }
    }

    public void initListener() {
        final MaterialHeader header = new MaterialHeader(mContext);
        mPtrFrameLayout.addPtrUIHandler(header);
        mPtrFrameLayout.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After a 2000 ms delay it requests the rooms and then ends the refresh animation
                // at once, without waiting for the response.
                frame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPresenter.getchatgrouppresenter();
                        mPtrFrameLayout.refreshComplete();
                    }
                }, 2000);
            }
        });
    }

    //聊天室列表数据返回
    @Override
    public void getchatgrouplistview(List<ChatRoom.DataBean.RoomlistBean> roomlist) {
        //首先需要清空列表数据
        list.clear();

        // The clear above makes this a replacement. Three rooms followed by two leaves two, not
        // five.
        list.addAll(roomlist);
    }

    /**
     * Errors from the presenter are ignored, and the old room list stays.
     */
    @Override
    public void showError(String errorMsg) {

    }

    @Override
    public void updateData(String result) {

    }

    @Override
    public void onItemClick(View itemView, int position) {
        Bundle bundle = new Bundle();
        // Position indexes list_user, the accounts from the ViewModel, not the room list.
        bundle.putString("account",list_user.get(position));
        Intent intent = new Intent(mContext, ShowFriendActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
