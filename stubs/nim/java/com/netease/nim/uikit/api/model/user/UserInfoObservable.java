// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.api.model.user;

import java.util.ArrayList;
import java.util.List;

/** Called on the main thread with the accounts whose user info changed. */
public class UserInfoObservable {
    private final List<UserInfoObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        observers.remove(observer);
        if (register) observers.add(observer);
    }

    public void notifyUserInfoChanged(List<String> accounts) {
        List<UserInfoObserver> l;
        synchronized (this) {
            l = new ArrayList<>(observers);
        }
        for (UserInfoObserver o : l) o.onUserInfoChanged(accounts);
    }
}
