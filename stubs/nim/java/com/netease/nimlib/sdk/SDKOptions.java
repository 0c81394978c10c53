// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk;

public class SDKOptions {
    /** Status-bar notifications of received messages; null posts none. */
    public StatusBarNotificationConfig statusBarNotificationConfig;
}
