// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

/** Sends a picked image. */
public class ImageAction extends BaseAction {
    public ImageAction() {
        super("图片");
    }

    @Override
    public void onClick() {
        pick("image/*");
    }

    @Override
    protected void onPicked(File file) {
        sendMessage(MessageBuilder.createImageMessage(getContainer().account, getContainer().sessionType, file));
    }
}
