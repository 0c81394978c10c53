// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.api.model.contact;

import com.netease.nimlib.sdk.NimCore;

import java.util.ArrayList;
import java.util.List;

/** Called on the main thread when friends or the blacklist of the logged-in account change. */
public class ContactChangedObservable {
    private final List<ContactChangedObserver> observers = new ArrayList<>();

    public synchronized void registerObserver(ContactChangedObserver observer, boolean register) {
        observers.remove(observer);
        if (register) observers.add(observer);
    }

    /** event: one of NimCore.FRIEND_ADDED, FRIEND_DELETED, BLACK_ADDED, BLACK_REMOVED. */
    public void notify(String event, List<String> accounts) {
        List<ContactChangedObserver> l;
        synchronized (this) {
            l = new ArrayList<>(observers);
        }
        for (ContactChangedObserver o : l) {
            if (NimCore.FRIEND_ADDED.equals(event)) o.onAddedOrUpdatedFriends(accounts);
            else if (NimCore.FRIEND_DELETED.equals(event)) o.onDeletedFriends(accounts);
            else if (NimCore.BLACK_ADDED.equals(event)) o.onAddUserToBlackList(accounts);
            else o.onRemoveUserFromBlackList(accounts);
        }
    }
}
