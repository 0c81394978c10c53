// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.chatroom.model;

import com.netease.nimlib.sdk.chatroom.constant.MemberType;

public interface ChatRoomMember extends java.io.Serializable {
    String getNick();

    String getAvatar();

    MemberType getMemberType();
}
