// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;

import java.util.List;

public interface ChatRoomService {
    /** Fails with 404 for an unknown room, 1000 when nobody is logged in. */
    InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data);

    /** Members ordered by entry, at most limit of them (the query type and time are not distinguished). */
    InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit);

    void exitChatRoom(String roomId);
}
