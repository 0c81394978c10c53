// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

public class NIMClient {
    /** Takes the options; no automatic login here, so the login info is not used. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        NimCore.I.init(context.getApplicationContext(), options.statusBarNotificationConfig);
    }

    /** Every service is backed by the one in-memory IM state. */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(NimCore.I);
    }
}
