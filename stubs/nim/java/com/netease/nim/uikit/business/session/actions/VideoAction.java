// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.session.actions;

import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

/** Sends a picked video. */
public class VideoAction extends BaseAction {
    public VideoAction() {
        super("视频");
    }

    @Override
    public void onClick() {
        pick("video/*");
    }

    @Override
    protected void onPicked(File file) {
        sendMessage(MessageBuilder.createVideoMessage(getContainer().account, getContainer().sessionType, file, 0));
    }
}
