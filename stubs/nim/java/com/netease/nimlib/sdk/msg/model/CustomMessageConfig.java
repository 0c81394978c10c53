// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.msg.model;

public class CustomMessageConfig implements java.io.Serializable {
    /** false: the message does not raise the unread count of its session. */
    public boolean enableUnreadCount = true;
}
