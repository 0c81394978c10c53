// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public interface MsgServiceObserve {
    void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register);

    /** Each event holds the one recent contact that changed. */
    void observeRecentContact(Observer<List<RecentContact>> observer, boolean register);
}
