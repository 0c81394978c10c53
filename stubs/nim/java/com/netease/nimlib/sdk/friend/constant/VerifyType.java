// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.friend.constant;

public enum VerifyType {
    DIRECT_ADD
}
