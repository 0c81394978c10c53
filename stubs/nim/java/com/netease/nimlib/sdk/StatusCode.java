// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINED, KICKOUT;

    /** The session ended for a reason the SDK cannot recover from by logging in again itself. */
    public boolean wontAutoLogin() {
        return this == KICKOUT;
    }
}
