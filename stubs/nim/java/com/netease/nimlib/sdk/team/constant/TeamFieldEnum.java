// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.team.constant;

public enum TeamFieldEnum {
    Name, Introduce, Announcement, VerifyType, BeInviteMode
}
