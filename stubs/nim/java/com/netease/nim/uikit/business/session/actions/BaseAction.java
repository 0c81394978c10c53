// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.net.Uri;

import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.io.File;

/** A button of the input panel's action bar: does its thing and sends the message it makes through the chat screen. */
public abstract class BaseAction implements java.io.Serializable {
    private final String title;
    private transient Container container;
    private int requestCode;

    protected BaseAction(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    /** index: the action's place in the panel, which gives its request code. */
    public void setContainer(Container container, int index) {
        this.container = container;
        requestCode = 7000 + index;
    }

    protected Container getContainer() {
        return container;
    }

    public abstract void onClick();

    protected void sendMessage(IMMessage message) {
        container.proxy.sendMessage(message);
    }

    /** Lets the user pick a file of the mime type; the result comes back through onActivityResult. */
    protected void pick(String mimeType) {
        container.activity.startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType), requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode || resultCode != android.app.Activity.RESULT_OK || data == null || data.getData() == null) return;
        Uri uri = data.getData();
        onPicked(new File("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString()));
    }

    protected void onPicked(File file) {
    }
}
