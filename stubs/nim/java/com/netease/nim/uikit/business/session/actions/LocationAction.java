// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.session.actions;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;

/** Sends the position that NimUIKit's location provider reports. */
public class LocationAction extends BaseAction {
    public LocationAction() {
        super("位置");
    }

    @Override
    public void onClick() {
        if (NimUIKit.getLocationProvider() == null) return;
        NimUIKit.getLocationProvider().requestLocation(getContainer().activity, (longitude, latitude, address) ->
                sendMessage(MessageBuilder.createLocationMessage(getContainer().account, getContainer().sessionType, latitude, longitude, address)));
    }
}
