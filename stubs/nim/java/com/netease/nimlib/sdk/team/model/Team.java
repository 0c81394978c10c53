// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.team.model;

public interface Team extends java.io.Serializable {
    String getId();

    String getName();

    String getIcon();

    String getAnnouncement();

    String getIntroduce();

    String getCreator();

    String getExtension();

    int getMemberCount();

    long getCreateTime();

    /** Whether the logged-in account is a member now. */
    boolean isMyTeam();
}
