/*
 * Routes a tap on a message notification to the matching chat screen, then closes itself. It reads
 * the message list placed in the intent and looks only at the first message's session type. A team
 * message opens the team chat with a team_id extra and a P2P message opens the one-to-one chat
 * with an account extra, both set to that message's session id.
 */
package bririvan.com.dingchat.Ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.Util.CommonUtil;

import java.util.ArrayList;

/**
 * 用来分发来自通知栏的消息并跳转至相应的页面
 */

public class DispatchActivity extends AppCompatActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) getIntent()
                .getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        // When this check fails, or the session type is neither Team nor P2P, no screen is
        // started.
        if (CommonUtil.CheckListNotNull(messages)) {
            switch (messages.get(0).getSessionType()) {
                case Team:
                    Intent team = new Intent(this, TeamChatDialogActivity.class);
                    Bundle teamExtras = new Bundle();
                    teamExtras.putString("team_id", messages.get(0).getSessionId());
                    team.putExtras(teamExtras);
                    startActivity(team);
                    break;
                case P2P:
                    Intent p2p = new Intent(this, P2PChatActivity.class);
                    Bundle p2pExtras = new Bundle();
                    p2pExtras.putString("account", messages.get(0).getSessionId());
                    p2p.putExtras(p2pExtras);
                    startActivity(p2p);
                    break;
                default:
                    break;

            }
        }
        // Reached on every path, so this activity closes after starting the chat screen or after
        // doing nothing.
        finish();
    }
}
