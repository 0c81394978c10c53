/*
 * Robolectric tests of one-to-one chat: opening a chat from the friend list, sending and
 * receiving, a robot's reply, the detail page's clear-history and notification switch, and
 * notifications for received texts. Texts from other accounts are pushed with ServerApi.sendText.
 * The chat's rows are read by binding each adapter item into a fresh view holder, so their texts
 * do not depend on what is laid out on screen.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.server.ServerApi;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bririvan.com.dingchat.Ui.activity.DispatchActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.fragment.ChatDetailFragment;
import bririvan.com.dingchat.Ui.fragment.FriendFragment;
import bririvan.com.dingchat.Ui.fragment.MainFragment;
import bririvan.com.dingchat.Ui.fragment.P2PChatFragment;
import bririvan.com.dingchat.Ui.fragment.message.RecentFragment;

public class ChatTest extends AppTestCase {

    @Test
    public void chatWithAFriendShowsHistorySendsAndReceives() {
        // Sent before login, so this text reaches the chat as history rather than as a live
        // message.
        ServerApi.sendText("xiaohong", "xiaoming", "早上好");
        MainActivity main = login("13800000001", "123456");
        MainFragment home = main.findFragment(MainFragment.class);
        RecyclerView friends = home.findChildFragment(FriendFragment.class).getView().findViewById(R.id.mRecycleFriend);
        waitFor("friends", () -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 2);
        // The friend's row is found by the position of its user info in the adapter data, not by
        // assuming a list order.
        int row = ((BaseQuickAdapter<?, ?>) friends.getAdapter()).getData().indexOf(
                NIMClient.getService(UserService.class).getUserInfo("xiaohong"));
        // Layout has to come first, because findViewHolderForAdapterPosition only finds rows that
        // are bound.
        laidOut(friends);
        friends.findViewHolderForAdapterPosition(row).itemView.performClick();
        P2PChatActivity chat = follow(main, P2PChatActivity.class);
        P2PChatFragment fragment = chat.findFragment(P2PChatFragment.class);
        assertEquals("小红", fragment.mTextTitle.getText().toString());
        waitFor("history", () -> rows(fragment).contains("小红: 早上好"));

        fragment.mEditMessage.setText("你好");
        // Sends through the editor's send action, the same path as the keyboard's send key.
        fragment.mEditMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("sent", () -> rows(fragment).contains("小明: 你好"));
        SwipeMenuRecyclerView recent = home.findChildFragment(RecentFragment.class).getView().findViewById(R.id.recyclerview);
        // The swipe list wraps its adapter; getOriginAdapter returns the quick adapter that holds
        // the data.
        BaseQuickAdapter<?, ?> recents = (BaseQuickAdapter<?, ?>) recent.getOriginAdapter();
        // The first recent contact must carry the text just sent.
        waitFor("recent", () -> ((RecentContact) recents.getData().get(0)).getContent().equals("你好"));

        ServerApi.sendText("xiaohong", "xiaoming", "在吗");
        waitFor("received", () -> rows(fragment).contains("小红: 在吗"));
        // History, the sent text and the live reply each appear once, in that order.
        assertEquals(Arrays.asList("小红: 早上好", "小明: 你好", "小红: 在吗"), rows(fragment));
    }

    @Test
    public void aRobotAnswersEachText() {
        login("13800000001", "123456");
        P2PChatFragment fragment = openChat("robotding");
        // The robot's answer, checked below, is the expression followed by its value: 12+30 = 42.
        fragment.mEditMessage.setText("12+30");
        fragment.mEditMessage.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitFor("robot reply", () -> rows(fragment).size() == 2);
        assertEquals(Arrays.asList("小明: 12+30", "丁丁机器人: 12+30 = 42"), rows(fragment));
    }

    @Test
    public void detailClearsTheHistoryAndKeepsTheNotificationSwitch() throws Exception {
        ServerApi.sendText("xiaohong", "xiaoming", "早上好");
        login("13800000001", "123456");
        P2PChatFragment chat = openChat("xiaohong");
        ChatDetailFragment detail = openDetail(chat);
        assertEquals("小红", detail.mTextName.getText().toString());
        // A checked switch means muted, so a friend with notifications on starts unchecked. The
        // click turns notifications off at the IM service.
        assertFalse(detail.mSwitch.isChecked());
        detail.mSwitch.performClick();
        waitFor("muted", () -> !NIMClient.getService(FriendService.class).isNeedMessageNotify("xiaohong"));

        detail.getView().findViewById(R.id.mBtnCleanCache).performClick();
        idle();
        // The clear button opens a confirmation dialog. Confirming runs the clear, and the dialog
        // changes to its success type when it is done.
        SweetAlertDialog dialog = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor("cleared", () -> dialog.getAlerType() == SweetAlertDialog.SUCCESS_TYPE);
        // A newly opened chat with the same friend shows no rows.
        assertEquals(Collections.emptyList(), rows(openChat("xiaohong")));

        // The detail page is left and reopened after a pause in real time; the reopened switch
        // must still read muted.
        chat.getActivity().onBackPressed();
        Thread.sleep(1100);
        assertTrue(openDetail(chat).mSwitch.isChecked());
    }

    @Test
    public void aReceivedTextNotifiesAndOpensItsChatUnlessChattingOrMuted() throws Exception {
        login("13800000001", "123456");
        // Notifications the app posts are counted through the shadow of the system manager.
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        ServerApi.sendText("xiaohong", "xiaoming", "在吗");
        idle();
        assertEquals(1, shadowOf(manager).size());
        assertEquals("在吗", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText());
        // The notification's intent starts the dispatch activity, which in turn starts the chat
        // with the sender. Both steps are launched from the recorded intents.
        shadowOf(manager).getAllNotifications().get(0).contentIntent.send();
        DispatchActivity dispatch = launch(DispatchActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ActivityController<P2PChatActivity> chat = Robolectric.buildActivity(P2PChatActivity.class,
                shadowOf(dispatch).getNextStartedActivity()).setup();
        P2PChatFragment fragment = chat.get().findFragment(P2PChatFragment.class);
        waitFor("the text", () -> rows(fragment).contains("小红: 在吗"));

        // While that chat is open and resumed, a new text from the same friend must post nothing.
        manager.cancelAll();
        ServerApi.sendText("xiaohong", "xiaoming", "看到了吗");
        idle();
        assertEquals(0, shadowOf(manager).size());

        // The friend is muted and the chat paused, so a text now fails to notify only because of
        // the mute.
        openDetail(fragment).mSwitch.performClick();
        waitFor("muted", () -> !NIMClient.getService(FriendService.class).isNeedMessageNotify("xiaohong"));
        chat.pause();
        ServerApi.sendText("xiaohong", "xiaoming", "回个话");
        idle();
        assertEquals(0, shadowOf(manager).size());
    }

    /**
     * Opens a chat straight from an account extra, without going through the friend list.
     */
    private static P2PChatFragment openChat(String account) {
        Bundle extras = new Bundle();
        extras.putString("account", account);
        return launch(P2PChatActivity.class, new Intent().putExtras(extras)).findFragment(P2PChatFragment.class);
    }

    /**
     * The right-hand button shows the detail fragment inside the same activity, found again
     * through that activity.
     */
    private static ChatDetailFragment openDetail(P2PChatFragment chat) {
        chat.getView().findViewById(R.id.mBtnRight).performClick();
        idle();
        return ((P2PChatActivity) chat.getActivity()).findFragment(ChatDetailFragment.class);
    }

    /** The texts of the chat's message list. */
    @SuppressWarnings("unchecked")
    private static List<String> rows(P2PChatFragment fragment) {
        // The first RecyclerView found in the fragment's view tree is taken as the message list.
        RecyclerView list = find(fragment.getView(), RecyclerView.class, null);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each item is bound into a new holder, so every row is read without a layout pass.
            // The holder's item view must be a TextView.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(((TextView) holder.itemView).getText().toString());
        }
        return rows;
    }

    @Test
    public void aFailedNotificationSwitchTurnsBack() {
        login("13800000001", "123456");
        ChatDetailFragment detail = openDetail(openChat("xiaohong"));
        // After logout the switch's request fails, and the switch must return to unchecked.
        NimCore.I.logout();
        detail.mSwitch.performClick();
        waitFor("turned back", () -> !detail.mSwitch.isChecked());
    }

    @Test
    public void aTeamChangeWhileTheOpenTeamIsUnknownIsIgnored() {
        login("13800000001", "123456");
        // Opens a team chat with an id the client does not know, then creates a team. The test
        // passes if no exception is thrown while the main looper runs the resulting work.
        launch(TeamChatDialogActivity.class, new Intent().putExtra("team_id", "100009"));
        ContactsTest.createTeam();
        idle();
    }
}
