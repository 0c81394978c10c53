// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.uinfo.constant;

public enum UserInfoFieldEnum {
    Name, AVATAR, SIGNATURE, GENDER, MOBILE, EXTEND
}
