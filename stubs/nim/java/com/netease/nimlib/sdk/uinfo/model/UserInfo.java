// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.uinfo.model;

public interface UserInfo extends java.io.Serializable {
    String getAccount();

    String getName();

    String getAvatar();
}
