// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk;

import android.app.Activity;

public class StatusBarNotificationConfig {
    /** Opened by a notification, with the received messages in the extra com.netease.nim.EXTRA.NOTIFY_CONTENT. */
    public Class<? extends Activity> notificationEntrance;
}
