/*
 * Enters an IM chat room and then loads its members into a list. Entering is asynchronous: the
 * member fetch starts only from the entry success callback, and a failed entry shows a toast and
 * closes the screen. The roomId field is shared state: onDestroy leaves the room only while roomId
 * is still set, and enterFailed clears it.
 */
package bririvan.com.dingchat.Ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Ui.base.BaseActivity;
import bririvan.com.dingchat.adapter.ChatRoomOnlinePeopleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天室: enters the room given by room_id and lists the people in it; leaving the screen leaves
 * the room.
 */
public class ChatRoomActivity extends BaseActivity {
    /**
     * The most members one fetch asks for; a larger room shows only this many.
     */
    private static final int MEMBER_LIMIT = 100;

    private String roomId;
    /**
     * Filled in place and shared with the adapter, so the adapter sees every change as soon as it
     * is notified.
     */
    private final List<ChatRoomMember> members = new ArrayList<>();
    private ChatRoomOnlinePeopleAdapter adapter;

    /**
     * The room id travels as the intent extra "room_id", which initCreate reads back.
     */
    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chat_people;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Null if the activity was started without the "room_id" extra.
        roomId = getIntent().getStringExtra("room_id");
        RecyclerView recyclerView = findViewById(R.id.chat_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatRoomOnlinePeopleAdapter(recyclerView, members);
        recyclerView.setAdapter(adapter);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // Entering the room comes first, since members are fetched only after it succeeds; a
        // failure or exception both go to enterFailed.
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(roomId)).setCallback(new RequestCallback<EnterChatRoomResultData>() {
            @Override
            public void onSuccess(EnterChatRoomResultData result) {
                fetchMembers();
            }

            @Override
            public void onFailed(int code) {
                enterFailed();
            }

            @Override
            public void onException(Throwable exception) {
                enterFailed();
            }
        });
    }

    private void fetchMembers() {
        // The arguments are the room id, the online normal member type, 0 as the third argument
        // and MEMBER_LIMIT as the largest count; the result replaces the list.
        NIMClient.getService(ChatRoomService.class).fetchRoomMembers(roomId, MemberQueryType.ONLINE_NORMAL, 0, MEMBER_LIMIT).setCallback(new RequestCallback<List<ChatRoomMember>>() {
            @Override
            public void onSuccess(List<ChatRoomMember> result) {
                // Clearing before adding means a second fetch replaces the list instead of adding
                // the same members twice.
                members.clear();
                members.addAll(result);
                adapter.notifyDataSetChanged();
            }

            // A failed fetch leaves the list as it was, empty if nothing had loaded yet.
            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void enterFailed() {
        Toast.makeText(this, "进入聊天室失败", Toast.LENGTH_SHORT).show();
        // Clearing the id stops onDestroy from trying to leave a room it never entered.
        roomId = null;
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the room only if entering did not fail.
        if (roomId != null) {
            NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
        }
    }
}
