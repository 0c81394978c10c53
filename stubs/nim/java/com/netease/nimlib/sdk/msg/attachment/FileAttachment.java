// Stand-in for the NetEase IM SDK (not available here).
package com.netease.nimlib.sdk.msg.attachment;

import org.json.JSONException;
import org.json.JSONObject;

/** Image, audio and video attachment: the local file path and, for audio and video, the duration. */
public class FileAttachment implements MsgAttachment {
    private final String path;
    private final long duration;

    public FileAttachment(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    @Override
    public String toJson(boolean send) {
        try {
            return new JSONObject().put("path", path).put("dur", duration).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
