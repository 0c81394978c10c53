package com.netease.nim.uikit.api.model.main;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.sdk.StatusCode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class OnlineStateObservable {

    private List<OnlineStateObserver> onlineStateChangeObservers;

    private Handler uiHandler;

    public OnlineStateObservable(Context context) {
        onlineStateChangeObservers = new CopyOnWriteArrayList<>();
        uiHandler = new Handler(context.getMainLooper());
    }

    /**
     * Registering the same observer again adds a second entry. Unregister removes one entry and
     * ignores observers that were never added.
     */
    public synchronized void registerOnlineStateChangeListeners(OnlineStateObserver observer, boolean register) {
        if (register) {
            onlineStateChangeObservers.add(observer);
        } else {
            onlineStateChangeObservers.remove(observer);
        }
    }

    /**
     * Posts to the context's main looper, so observers run there after this call returns. The loop
     * walks a copy of the list, so an observer may unregister itself in its callback.
     */
    public synchronized void notifyOnlineStateChange(final StatusCode status) {
        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                if (onlineStateChangeObservers != null) {
                    for (OnlineStateObserver observer : onlineStateChangeObservers) {
                        observer.onlineStateChange(status);
                    }
                }
            }
        });
    }
}
