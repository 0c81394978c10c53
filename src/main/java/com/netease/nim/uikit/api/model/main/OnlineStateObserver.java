/*
 * Callback for connection status changes, which OnlineStateObservable runs on the main looper.
 */
package com.netease.nim.uikit.api.model.main;

import com.netease.nimlib.sdk.StatusCode;

public interface OnlineStateObserver {
    /**
     * 当网络状态发生变化
     */
    void onlineStateChange(StatusCode statusCode);
}
