package bririvan.com.dingchat.Lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.netease.nim.uikit.api.model.location.GLocationChangeProvider;

import bririvan.com.dingchat.MyApplication;

/**
 * (Re)starts the device position updates when its owner is created, so that GLocationChangeProvider and the
 * LocationObservable observers have the position while the screen is used.
 */
public class MyLocationLifecycleObser implements LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void startLocation() {
        GLocationChangeProvider.getInstance(MyApplication.getContext()).restartService();
    }
}
