/*
 * Shows the recent-conversation list in a swipeable RecyclerView backed by contactList. It opens a
 * one-to-one or team chat on tap, and a swipe menu deletes a conversation along with its history.
 * viewCreate builds the view, adapter and listeners in a fixed order. Each onResume re-queries
 * recent contacts from the NIM SDK, removes duplicates by contact id, and swaps in a fresh change
 * observer, which onDestroy unregisters. The search box posts the current list over EventBus to
 * open a search fragment.
 */
package bririvan.com.dingchat.Ui.fragment.message;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.impl.customization.DefaultP2PSessionCustomization;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.autolayout.AutoFrameLayout;

import bririvan.com.dingchat.Event.StartBrotherEvent;
import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.SearchrecentFragment;
import bririvan.com.dingchat.adapter.MessageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 消息列表
 */
public class RecentFragment extends BaseFramgent implements SwipeMenuItemClickListener {
    /**
     * Filled by RecentFragment_ViewBinding from R.id.search_fl.
     */
    @BindView(R.id.search_fl)
    AutoFrameLayout search_fl;
    /**
     * Created in intitView and handed to the adapter in initData. Tap handling, swipe deletion and
     * search all index or send this list, so positions in it must match adapter positions.
     */
    List<RecentContact> contactList;
    // 最近联系人变化
    private Observer<List<RecentContact>> incomingMessageObserver;
    MessageAdapter messageAdapter;
    SwipeMenuRecyclerView recyclerView;
    /**
     * Static, so a new instance overwrites it each time initData runs.
     */
    private static SessionCustomization commonP2PSessionCustomization;

    /**
     * Static and shared by all instances. The change observer overwrites it on every comparison it
     * makes.
     */
    public static boolean flag = true;
    /*菜单创建器，在Item要创建菜单的时候调用。*/
    SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // 添加右侧的，如果不添加，则右侧不会出现菜单。
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext()).setBackground(R.drawable
                .bg_left_menu)
                .setText("删除")
                .setTextSize(18)
                .setTextColor(Color.WHITE)
                .setWidth(130)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // Only a right-side menu is added, so only the right menu can open, holding one delete
            // item 130 px wide.
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * Arguments start as an empty Bundle; nothing is read back from them in this class.
     */
    public static RecentFragment newInstance() {
        Bundle args = new Bundle();
        RecentFragment fragment = new RecentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle bundle) {
        // Order matters: intitView creates recyclerView and contactList, initData builds
        // messageAdapter over that list, and intitListener then sets the adapter. Reordering would
        // pass null to the adapter or set a null adapter.
        intitView();
        initData();
        intitListener();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded and the observer re-registered each time
        // the fragment returns to the foreground.
        getRecentContactdata();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recent;
    }

    public void intitView() {
        recyclerView = mRootView.findViewById(R.id.recyclerview);
        //初始化长按拖拽
        recyclerView.setLongPressDragEnabled(true);
        recyclerView.smoothOpenRightMenu(0);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        contactList = new ArrayList<>();
    }


    public void intitListener() {
        recyclerView.setSwipeItemClickListener(new SwipeItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes contactList directly. Session types other than P2P and Team
                // fall through the switch and do nothing.
                RecentContact toContact = contactList.get(position);
                switch (toContact.getSessionType()) {
                    case P2P:
                        // 单聊
                        Intent intent = new Intent(mContext, P2PChatActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("account", toContact.getContactId());
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                    case Team:
                        // 群聊
                        Intent teamIntent = new Intent(mContext, TeamChatDialogActivity.class);
                        Bundle teamBundle = new Bundle();
                        teamBundle.putString("team_id", toContact.getContactId());
                        teamIntent.putExtras(teamBundle);
                        startActivity(teamIntent);
                        break;
                    //只处理群聊和单聊
                }
            }
        });
        // messageAdapter is non-null here only because initData has already run.
        recyclerView.setAdapter(messageAdapter);
        search_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The cast works because contactList is the ArrayList created in intitView. The
                // list object itself is put in the bundle under the key "reecent".
                bundle.putSerializable("reecent", (Serializable) contactList);
                EventBus.getDefault().post(new StartBrotherEvent(SearchrecentFragment.newInstance(bundle), 3));
            }
        });
    }

    public void initData() {
        messageAdapter = new MessageAdapter(getContext(), R.layout.item_recent, contactList);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);//设置侧滑属性
        recyclerView.setSwipeMenuItemClickListener(this);
        commonP2PSessionCustomization = new DefaultP2PSessionCustomization();
    }

    @Override
    public void onItemClick(SwipeMenuBridge menuBridge) {
        // The contact is read at the adapter position before messageAdapter.remove runs, so the
        // SDK delete and history clear act on the tapped entry.
        NIMClient.getService(MsgService.class).deleteRecentContact(contactList.get(menuBridge.getAdapterPosition()));
        NIMClient.getService(MsgService.class).clearChattingHistory(contactList.get(menuBridge.getAdapterPosition()).getContactId(), contactList.get(menuBridge.getAdapterPosition()).getSessionType());
        messageAdapter.remove(menuBridge.getAdapterPosition());
        menuBridge.closeMenu();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when onResume never ran; otherwise removes the last observer registered by
        // getRecentContactdata.
        if (incomingMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(incomingMessageObserver, false);
        }
    }

    /**
     * Loads recent contacts asynchronously into contactList, then registers an observer for later
     * changes in place of the one registered before.
     */
    public void getRecentContactdata() {
        // The callback runs later, so contactList is filled after this method has already
        // registered the new observer below.
        NIMClient.getService(MsgService.class).queryRecentContacts() // 获取最近联系
            .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                @Override
                public void onResult(int code, List<RecentContact> list, Throwable throwable) {
                    // A null list leaves the current contents and the adapter untouched.
                    if (list != null) {
                        contactList.clear();
                        contactList.addAll(list);
                        // 去掉重复的联系人
                        if (contactList.size() > 1) {
                            for (int i = 0; i < contactList.size() - 1; i++) {
                                for (int j = contactList.size() - 1; j > i; j--) {//注意j的起始和结尾
                                    if (contactList.get(j).getContactId().equals(contactList.get(i).getContactId())) {
                                        contactList.remove(j);
                                    }
                                }
                            }
                        }
                        messageAdapter.setNewData(contactList);
                    }
                }
            });
        // The observer of an earlier resume is unregistered before a new one is made.
        if (incomingMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRecentContact(incomingMessageObserver, false);
        }
        // 注册监听
        incomingMessageObserver = new Observer<List<RecentContact>>() {
            @Override
            public void onEvent(List<RecentContact> messages) {
                // 回调数据类型是List<RecentContact>，包含哪些联系人有变化
                for (RecentContact recentContact : messages) {
                    for (int i = 0; i < contactList.size(); i++) {
                        if (recentContact.getContactId().equals(contactList.get(i).getContactId())) {
                            //先清除掉原来的
                            messageAdapter.remove(i);
                            //再添加进去
                            messageAdapter.addData(recentContact);
                            flag = false;
                        } else {
                            flag = true;
                        }
                    }
                    if (flag) {
                        messageAdapter.addData(recentContact);
                    }
                }
            }
        };
        // Passing true registers the observer. It stays active until the next resume or onDestroy
        // removes it.
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(incomingMessageObserver, true);
    }
}
