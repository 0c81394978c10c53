// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.session.module.input;

import android.content.Intent;
import android.media.MediaRecorder;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;
import java.util.List;

/**
 * The input bar of the screen layout (editTextMessage): the typed text is sent through the container's proxy on
 * the keyboard's send key or Enter. Adds in code the action bar (one button per
 * action, below the input bar) and the hold-to-talk button (in place of the text field).
 */
public class SpecialInputPanel {
    private final View root;
    private final EditText edit;
    private final List<BaseAction> actions;
    private Container container;
    private LinearLayout actionBar;
    private Button talk;
    private MediaRecorder recorder;
    private File audioFile;
    private long audioStart;

    public SpecialInputPanel(Container container, View view, List<BaseAction> actions) {
        root = view;
        this.actions = actions;
        edit = (EditText) Container.find(view, "editTextMessage");
        edit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        edit.setOnEditorActionListener((v, actionId, event) -> actionId == EditorInfo.IME_ACTION_SEND && sendText());
        edit.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN && sendText());
        reload(container, null);
    }

    public void reload(Container container, SessionCustomization customization) {
        this.container = container;
        for (int i = 0; i < actions.size(); i++) actions.get(i).setContainer(container, i);
    }

    private boolean sendText() {
        String text = edit.getText().toString().trim();
        if (text.isEmpty()) return true;
        edit.setText("");
        container.proxy.sendMessage(MessageBuilder.createTextMessage(container.account, container.sessionType, text));
        return true;
    }

    public void toggleActionPanelLayout() {
        if (actionBar == null) {
            actionBar = new LinearLayout(root.getContext());
            for (BaseAction a : actions) {
                Button b = new Button(root.getContext());
                b.setText(a.getTitle());
                b.setOnClickListener(v -> a.onClick());
                actionBar.addView(b, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            }
            Container.insert(root, edit, actionBar, false);
        } else {
            actionBar.setVisibility(actionBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
        if (actionBar.getVisibility() == View.VISIBLE) container.proxy.onInputPanelExpand();
        else container.proxy.shouldCollapseInputPanel();
    }

    /** Switches between the text field and the hold-to-talk button; a recording of a second or more is sent. */
    public void switchToAudioLayout() {
        if (talk == null) {
            talk = new Button(root.getContext());
            talk.setText("按住说话");
            talk.setVisibility(View.GONE);
            talk.setOnTouchListener((v, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN) startRecording();
                else if (e.getAction() == MotionEvent.ACTION_UP) stopRecording(true);
                else if (e.getAction() == MotionEvent.ACTION_CANCEL) stopRecording(false);
                return true;
            });
            ViewGroup parent = (ViewGroup) edit.getParent();
            parent.addView(talk, parent.indexOfChild(edit) + 1, edit.getLayoutParams());
        }
        boolean toAudio = talk.getVisibility() != View.VISIBLE;
        talk.setVisibility(toAudio ? View.VISIBLE : View.GONE);
        edit.setVisibility(toAudio ? View.GONE : View.VISIBLE);
        if (toAudio) container.proxy.shouldCollapseInputPanel();
    }

    private void startRecording() {
        audioFile = new File(NimUIKit.getOptions().appCacheDir, "audio_" + System.currentTimeMillis() + ".aac");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioFile.getPath());
            recorder.prepare();
            recorder.start();
            audioStart = System.currentTimeMillis();
        } catch (Exception e) {
            recorder.release();
            recorder = null;
        }
    }

    private void stopRecording(boolean send) {
        if (recorder == null) return;
        long duration = System.currentTimeMillis() - audioStart;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            send = false;
        }
        recorder.release();
        recorder = null;
        if (send && duration >= 1000)
            container.proxy.sendMessage(MessageBuilder.createAudioMessage(container.account, container.sessionType, audioFile, duration));
        else audioFile.delete();
    }

    public void onPause() {
        stopRecording(false);
    }

    public void onDestroy() {
        stopRecording(false);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (BaseAction a : actions) a.onActivityResult(requestCode, resultCode, data);
    }
}
