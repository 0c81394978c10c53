// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.msg.constant;

public enum QueryDirectionEnum {
    QUERY_OLD
}
