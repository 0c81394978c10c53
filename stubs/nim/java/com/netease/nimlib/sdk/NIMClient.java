// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk;

public class NIMClient {
    /** Every service is backed by the one in-memory IM state. */
    public static <T> T getService(Class<T> clazz) {
        return clazz.cast(NimCore.I);
    }
}
