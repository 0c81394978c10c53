/*
 * Shows a two-column grid of chat rooms and opens a room when one is tapped. viewCreate sets up
 * the toolbar, the grid and an empty room list, sends a request over the socket whose reply is
 * only logged, and wires the back arrow. Each onResume asks the presenter for rooms. The room list
 * arrives through getchatgrouplistview, which fills both the adapter and chatRoombeanList, and
 * onItemClick reads rooms back from that list by grid position.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import bririvan.com.dingchat.Model.ChatRoom;
import bririvan.com.dingchat.Model.CommonRequest;
import bririvan.com.dingchat.Model.UserRequest;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Socket.SocketUtil;
import bririvan.com.dingchat.Ui.activity.ChatRoomActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel.ChatgroupmoreConstrats;
import bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel.ChatgroupmoreModel;
import bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel.ChatgroupmorePresenter;
import bririvan.com.dingchat.Util.SPUtils;
import bririvan.com.dingchat.adapter.ChatgroupmoreAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ChatgroupmoreFragment extends BaseFramgent<ChatgroupmorePresenter, ChatgroupmoreModel> implements SwipeItemClickListener,
        ChatgroupmoreConstrats.chatgroupmoreview{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.swiperecyclerview)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    ChatgroupmoreAdapter chatgroupmoreAdapter;
    /**
     * Mirror of the adapter's data, kept so a grid position can be mapped back to its room in
     * onItemClick; it is created in initview.
     */
    private List<ChatRoom.DataBean.RoomlistBean> chatRoombeanList;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chatgroupmore;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle bundle) {
        // initview must run first, because it creates the adapter and chatRoombeanList that later
        // callbacks rely on.
        initview();
        initData();
        inittListener();

    }
    public void initview(){
        toolbar.setTitle("聊天大厅");
        toolbar.setTitleTextColor(Color.WHITE);
        toolbar.setNavigationIcon(R.mipmap.icon_back);
        // Two equal-width columns that scroll vertically and are not reversed.
        swipeMenuRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),2,
                GridLayoutManager.VERTICAL,
                false));
        chatgroupmoreAdapter=new ChatgroupmoreAdapter(getContext());
        // Item taps are routed to this fragment's onItemClick.
        swipeMenuRecyclerView.setSwipeItemClickListener(this);
        chatRoombeanList=new ArrayList<>();

    }
    private void initData(){
        // The request wraps the account and password held in SPUtils, sets action 1 and head 1000,
        // and is serialized with Gson before sending.
        CommonRequest<UserRequest> commonRequest=new CommonRequest<>();
        UserRequest userRequest =new UserRequest();
        userRequest.setAccont(SPUtils.getInstance().getString("account"));
        userRequest.setPassword(SPUtils.getInstance().getString("password"));
        commonRequest.setAction(1);
        commonRequest.setHead(1000);
        commonRequest.setData(userRequest);
        // observeOn moves the callbacks onto an io thread after the shared scheduler transform, so
        // nothing here may touch views; the reply is only logged and errors are dropped.
        SocketUtil.getInstance().SendMessage(new Gson().toJson(commonRequest)).
                compose(RxSchedulers.applySchedulers()).observeOn(Schedulers.io()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(String s) {
                Log.d("--->onNextchatgroupmore",s);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the room list is requested again whenever the user returns to
        // this screen.
        mPresenter.getchatgrouppresenter();
    }

    public void inittListener(){
        // Tapping the toolbar's navigation icon leaves the fragment through the base class's back
        // handling.
        RxToolbar.navigationClicks(toolbar).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onBackPressedSupport();
            }
        });
    }
    /**
     * Factory with an empty argument Bundle; the fragment needs no input.
     */
    public static ChatgroupmoreFragment newInstance(){
        Bundle args=new Bundle();
        ChatgroupmoreFragment fragment=new ChatgroupmoreFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void updateData(String str) {

    }

    @Override
    public void showError(String str) {

    }

    @Override
    public void onItemClick(View itemView, int position) {
     // The position indexes chatRoombeanList, which getchatgrouplistview keeps in the same order
     // as the adapter; the room id is turned into a string by concatenation before
     // ChatRoomActivity is started.
     ChatRoomActivity.start(getActivity(),""+chatRoombeanList.get(position).getRoomid());

    }

    @Override
    public void getchatgrouplistview(List<ChatRoom.DataBean.RoomlistBean> roomlistBeans) {
        // Clearing before adding replaces the old rooms, so each resume does not append
        // duplicates.
        chatRoombeanList.clear();
        chatRoombeanList.addAll(roomlistBeans);
        chatgroupmoreAdapter.setData(roomlistBeans);
        // The adapter is attached only here, so the grid stays empty until the first room list
        // arrives.
        swipeMenuRecyclerView.setAdapter(chatgroupmoreAdapter);

    }
}
