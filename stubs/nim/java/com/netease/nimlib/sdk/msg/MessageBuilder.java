// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.msg.attachment.FileAttachment;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/** Messages from the logged-in account; time is set when sent or saved. */
public class MessageBuilder {
    public static IMMessage createTextMessage(String sessionId, SessionTypeEnum sessionType, String text) {
        return new NimCore.Msg(sessionId, sessionType, MsgTypeEnum.text, text, null);
    }

    public static IMMessage createTipMessage(String sessionId, SessionTypeEnum sessionType) {
        return new NimCore.Msg(sessionId, sessionType, MsgTypeEnum.tip, null, null);
    }

    public static IMMessage createImageMessage(String sessionId, SessionTypeEnum sessionType, File file) {
        // The SDK's createImageMessage also takes a display name and builds an ImageAttachment
        // with size and dimensions; this stub gives a plain FileAttachment with duration 0
        // instead.
        return new NimCore.Msg(sessionId, sessionType, MsgTypeEnum.image, null, new FileAttachment(file.getPath(), 0));
    }

    public static IMMessage createAudioMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        return new NimCore.Msg(sessionId, sessionType, MsgTypeEnum.audio, null, new FileAttachment(file.getPath(), duration));
    }

    public static IMMessage createVideoMessage(String sessionId, SessionTypeEnum sessionType, File file, long duration) {
        // The SDK's createVideoMessage also takes width, height and display name.
        return new NimCore.Msg(sessionId, sessionType, MsgTypeEnum.video, null, new FileAttachment(file.getPath(), duration));
    }

    public static IMMessage createLocationMessage(String sessionId, SessionTypeEnum sessionType, double latitude, double longitude, String address) {
        return new NimCore.Msg(sessionId, sessionType, MsgTypeEnum.location, address, new LocationAttachment(latitude, longitude, address));
    }

    /** An anchor for queryMessageListEx: time 0 stands for now. */
    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        NimCore.Msg m = new NimCore.Msg(sessionId, sessionType, MsgTypeEnum.text, null, null);
        m.time = time;
        return m;
    }
}
