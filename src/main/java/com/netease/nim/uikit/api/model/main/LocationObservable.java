package com.netease.nim.uikit.api.model.main;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationObservable {

    private List<LocationObserver> LocationObservers;

    private Context mContext;

    private Handler uiHandler;

    public LocationObservable(Context context) {
        this.mContext = context;
        uiHandler = new Handler(Looper.getMainLooper());
        LocationObservers = new CopyOnWriteArrayList<>();
    }

    /**
     * Registering the same observer twice adds it twice, so it is called twice. Each unregister
     * removes only one entry, and unregistering an observer that was never added does nothing.
     */
    public synchronized void registerLocationChangeListeners(LocationObserver LocationObserver, boolean register) {
        if (register) {
            LocationObservers.add(LocationObserver);
        } else {
            LocationObservers.remove(LocationObserver);
        }
    }

    /**
     * Returns at once. Observers run later on the main thread, in registration order. The loop
     * walks a copy of the list, so an observer may unregister itself in its callback.
     */
    public synchronized void notifyLocationChange(final AMapLocation location) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (LocationObservers != null) {
                    for (LocationObserver observer : LocationObservers) {
                        observer.LocationChange(location);
                    }
                }
            }
        });
    }
}
