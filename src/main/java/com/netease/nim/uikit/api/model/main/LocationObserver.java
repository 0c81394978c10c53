/*
 * Callback for location updates, which LocationObservable runs on the main thread.
 */
package com.netease.nim.uikit.api.model.main;

import com.amap.api.location.AMapLocation;

public interface LocationObserver {
    /**
     * 当位置发生变化
     */
    void LocationChange(AMapLocation location);
}
