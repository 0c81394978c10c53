package com.netease.nim.uikit.api.model.main;

import android.content.Context;
import android.os.Handler;

import com.netease.nimlib.sdk.StatusCode;

import java.util.LinkedList;
import java.util.List;

public class OnlineStateObservable {

    private List<OnlineStateObserver> onlineStateChangeObservers;

    private Handler uiHandler;

    public OnlineStateObservable(Context context) {
        onlineStateChangeObservers = new LinkedList<>();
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
     * Posts to the context's main looper, so observers run there after this call returns.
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
