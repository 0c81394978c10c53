package bririvan.com.dingchat.Lifecycle;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.location.GLocationChangeProvider;
import com.netease.nim.uikit.api.model.main.LocationObserver;

import bririvan.com.dingchat.MyApplication;

/**
 * Keeps the device position up to date while its owner lives: the location service is (re)started
 * when the owner is created, and the owner's location listener is registered until it is destroyed.
 */
public class MyLocationLifecycleObser implements LifecycleObserver {

    private final LocationObserver observer = location ->
            Log.d("MyLocationLifecycleObser", location.getLatitude() + "," + location.getLongitude());

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void startLocation() {
        NimUIKit.getLocationObservable().registerLocationChangeListeners(observer, true);
        GLocationChangeProvider.getInstance(MyApplication.getContext()).restartService();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void stopLocation(LifecycleOwner owner) {
        NimUIKit.getLocationObservable().registerLocationChangeListeners(observer, false);
        owner.getLifecycle().removeObserver(this);
    }
}
