// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.api.model.contact;

import java.util.List;

public interface ContactProvider {
    /** The accounts of the friends of the logged-in account that are not in its blacklist. */
    List<String> getUserInfoOfMyFriends();

    boolean isMyFriend(String account);
}
