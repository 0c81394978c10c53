// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.business.session.module.list;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.LocationAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's messages, one text row each ("sender: content"): the history, then every message handed in as
 * received or sent, in a list built in code above the input bar (the child of the root holding editTextMessage).
 * A location row opens its place through NimUIKit's location provider.
 */
public class MessageListPanelEx {
    private static final int HISTORY = 100;
    private final RecyclerView list;
    private final List<IMMessage> items = new ArrayList<>();
    private Container container;

    /**
     * recordOnly and remote are ignored here, so the list always reads the logged-in account's
     * local history through queryMessageListEx. The UIKit panel, by contrast, pulls history from
     * the server when remote is set.
     */
    public MessageListPanelEx(Container container, View rootView, IMMessage anchor, boolean recordOnly, boolean remote) {
        list = new RecyclerView(rootView.getContext());
        Container.insert(rootView, Container.find(rootView, "editTextMessage"), list, true);
        LinearLayoutManager lm = new LinearLayoutManager(rootView.getContext());
        lm.setStackFromEnd(true);
        list.setLayoutManager(lm);
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView t = new TextView(parent.getContext());
                int pad = (int) (8 * parent.getResources().getDisplayMetrics().density);
                t.setPadding(pad, pad / 2, pad, pad / 2);
                t.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(t) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                IMMessage m = items.get(position);
                ((TextView) holder.itemView).setText(row(m));
                LocationAttachment at = m.getAttachment() instanceof LocationAttachment ? (LocationAttachment) m.getAttachment() : null;
                holder.itemView.setOnClickListener(at == null ? null : v -> NimUIKit.getLocationProvider()
                        .openMap(v.getContext(), at.getLongitude(), at.getLatitude(), at.getAddress()));
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        reload(container, anchor);
    }

    private static String row(IMMessage m) {
        NimUserInfo u = NIMClient.getService(UserService.class).getUserInfo(m.getFromAccount());
        String name = u != null && u.getName() != null ? u.getName() : m.getFromAccount();
        return name + ": " + NimCore.text(m) + (m.getStatus() == MsgStatusEnum.fail ? " (!)" : "");
    }

    /** Shows the latest history of the container's session (anchor is not used: the list always starts at the latest). */
    public void reload(Container container, IMMessage anchor) {
        this.container = container;
        NIMClient.getService(MsgService.class)
                .queryMessageListEx(MessageBuilder.createEmptyMessage(container.account, container.sessionType, 0), QueryDirectionEnum.QUERY_OLD, HISTORY, true)
                .setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        if (result == null) return;
                        items.clear();
                        items.addAll(result);
                        list.getAdapter().notifyDataSetChanged();
                        scrollToBottom();
                    }
                });
    }

    /** Adds (or updates, by uuid) the messages of this session; others are ignored. */
    public void onIncomingMessage(List<IMMessage> messages) {
        for (IMMessage m : messages) {
            if (m.getSessionType() != container.sessionType || !m.getSessionId().equals(container.account)) continue;
            int i = indexOf(m);
            if (i < 0) items.add(m);
            else items.set(i, m);
        }
        list.getAdapter().notifyDataSetChanged();
        scrollToBottom();
    }

    public void onMsgSend(IMMessage message) {
        List<IMMessage> l = new ArrayList<>();
        l.add(message);
        onIncomingMessage(l);
    }

    private int indexOf(IMMessage m) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).getUuid().equals(m.getUuid())) return i;
        return -1;
    }

    public void scrollToBottom() {
        if (!items.isEmpty()) list.scrollToPosition(items.size() - 1);
    }

    /** Shows the history again, e.g. after it was cleared elsewhere. */
    public void onResume() {
        reload(container, null);
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
