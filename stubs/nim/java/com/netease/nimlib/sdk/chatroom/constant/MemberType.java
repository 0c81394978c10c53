// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.chatroom.constant;

public enum MemberType {
    CREATOR, ADMIN, NORMAL
}
