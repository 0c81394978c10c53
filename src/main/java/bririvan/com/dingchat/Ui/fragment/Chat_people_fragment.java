/*
 * Shows a vertical swipe list of account strings that arrive from ChatgroupViewModel's users
 * LiveData, and opens ShowFriendActivity for a tapped row. Each update from the observer goes to
 * the adapter for display and is appended to the local list, which onItemClick uses to turn a row
 * position into an account. viewCreate must create the list, view model and adapter in initview
 * before initdata registers the observer, because the observer writes into all three.
 */
package bririvan.com.dingchat.Ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.base.BaseFramgent;
import bririvan.com.dingchat.Ui.fragment.ChatgroupViewModel.ChatgroupViewModel;
import bririvan.com.dingchat.adapter.ChatpeopleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天用户列表
 */
public class Chat_people_fragment extends BaseFramgent implements SwipeItemClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.chat_recyclerview)
    SwipeMenuRecyclerView swipeMenuRecyclerView;
    ChatpeopleAdapter chatpeopleAdapter;
    ChatgroupViewModel chatgroupViewModel;
    /**
     * Accounts in the order they were received; onItemClick reads it by adapter position.
     */
    List<String> list;

    // 外部调用创建fragment
    public static Chat_people_fragment newInstance() {
        // The arguments bundle stays empty; this screen reads no creation arguments.
        Bundle args = new Bundle();
        Chat_people_fragment fragment = new Chat_people_fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_people;
    }

    @Override
    protected void FragmentInject() {

    }

    @Override
    protected void viewCreate(Bundle savedInstanceState) {
        // Order matters: initdata uses chatgroupViewModel and list, which initview creates.
        initview();
        initdata();
        initListener();
    }

    private void initview() {
        list = new ArrayList<>();
        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        chatgroupViewModel = ViewModelProviders.of(this).get(ChatgroupViewModel.class);
        chatpeopleAdapter = new ChatpeopleAdapter(getContext());
        swipeMenuRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false));
        swipeMenuRecyclerView.setSwipeItemClickListener(this);
        swipeMenuRecyclerView.setLongPressDragEnabled(true);
        // Asks the view to open the right swipe menu of position 0. The adapter is only attached
        // on the next line.
        swipeMenuRecyclerView.smoothOpenRightMenu(0);
        swipeMenuRecyclerView.setAdapter(chatpeopleAdapter);
    }

    private void initdata() {
        // Passing this as lifecycle owner means onChanged runs only while the fragment is active
        // and stops after it is destroyed.
        chatgroupViewModel.getUsers().observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(@Nullable List<String> strings) {
                chatpeopleAdapter.setData(strings);
                list.addAll(strings);
            }
        });
    }

    public void initListener() {
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back arrow leaves this screen through onBackPressedSupport rather than
                // finishing the activity.
                onBackPressedSupport();
            }
        });
    }
    @Override
    public void onItemClick(View itemView, int position) {
        Bundle bundle = new Bundle();
        // Position 2 sends list.get(2), the third account received, under the key "account".
        bundle.putString("account",list.get(position));
        Intent intent = new Intent(mContext, ShowFriendActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
