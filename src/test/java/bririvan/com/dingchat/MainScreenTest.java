/*
 * Robolectric tests that log a user in, then drive the main activity's tabs, robot grid, back key
 * and recent-chat list and check what they show and which activity they start next. Incoming
 * traffic and server events come from ServerApi calls made before or after the login. Each
 * asynchronous result is checked with waitFor and a condition polled until it holds. The
 * package-visible static helpers read started intents, row views, their texts and list sizes.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.TextView;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.main.OnlineStateObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.server.ServerApi;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import bririvan.com.dingchat.Ui.activity.LoginActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.fragment.DetailFragment;
import bririvan.com.dingchat.Ui.fragment.MainFragment;
import bririvan.com.dingchat.Ui.fragment.SearchrecentFragment;
import bririvan.com.dingchat.Ui.fragment.message.MessageConstracts.MessagelistModel;
import bririvan.com.dingchat.Util.SPUtils;

/** The main screen (tabs, robots, kick-out, back) and its recent chats. */
public class MainScreenTest extends AppTestCase {

    /**
     * The one-element array lets the lambda store the intent it polls for, since a lambda can only
     * capture effectively final locals. getNextStartedActivity removes the intent it returns, so
     * each started activity can be read only once. The target is then checked by its full class
     * name.
     */
    static Intent next(Activity from, Class<?> type) {
        Intent[] next = new Intent[1];
        waitFor(type.getSimpleName(), () -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** The row's own view (inside its swipe layout where the list has one). */
    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position with no bound holder, so the
        // list must be laid out before this call.
        View item = laidOut(list).findViewHolderForAdapterPosition(position).itemView;
        // Lists built with the swipe library wrap each row in a frame with the swipe_content id,
        // and the app's row is that frame's first child. In a plain list the id is missing,
        // findViewById returns null, and the item view itself is the row.
        View content = item.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_content);
        return content == null ? item : ((ViewGroup) content).getChildAt(0);
    }

    /** Swipes the row's right menu open and taps its item. */
    static void swipeDelete(View row) {
        // Climbs two parents from a row returned by row(): the swipe_content frame, then the
        // SwipeMenuLayout. A row from a plain list fails this cast.
        SwipeMenuLayout swipe = (SwipeMenuLayout) row.getParent().getParent();
        // Opens the menu with zero duration, then runs one scroll step by hand, so the menu is
        // open before its first item is clicked.
        swipe.smoothOpenRightMenu(0);
        swipe.computeScroll();
        ((ViewGroup) swipe.findViewById(com.yanzhenjie.recyclerview.swipe.R.id.swipe_right)).getChildAt(0).performClick();
        idle();
    }

    /**
     * The view under id must be a TextView; a missing id throws a NullPointerException.
     */
    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static int count(RecyclerView list) {
        // Gives -1 while no adapter is set, so a wait on an exact count keeps polling instead of
        // failing.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static void back(MainActivity main) {
        // The back key goes straight to onKeyDown rather than through dispatch. The idle
        // afterwards lets pops and toasts settle.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @Test
    public void tabsSwitchAndARobotOpensItsProfile() {
        MainActivity main = login("13800000001", "123456");
        MainFragment home = main.findFragment(MainFragment.class);
        // The order 1, 2, 3, 0 visits every tab and ends on the first.
        for (int tab : new int[]{1, 2, 3, 0}) {
            home.mBottomBar.getChildAt(tab).performClick();
            idle();
            // Only the fragment of the clicked tab may be shown; the other three must be hidden.
            for (int i = 0; i < 4; i++) assertEquals(i != tab, home.fragments[i].isHidden());
        }
        GridView[] grid = new GridView[1];
        // The robot list appears as a dialogplus grid in the main activity's view tree.
        waitFor("robots", () -> (grid[0] = main.findViewById(com.orhanobut.dialogplus.R.id.dialogplus_list)) != null);
        assertEquals(2, grid[0].getAdapter().getCount());
        assertEquals("丁丁机器人", ((NimUserInfo) grid[0].getAdapter().getItem(0)).getName());
        // A null view at position 0 still fires the grid's item listener for the first robot,
        // which should start ShowFriendActivity.
        grid[0].performItemClick(null, 0, 0);
        DetailFragment profile = follow(main, ShowFriendActivity.class).findFragment(DetailFragment.class);
        // The profile fills in asynchronously, so its id is polled before the name and
        // relationship are compared as one joined string.
        waitFor("profile", () -> "robotding".equals(profile.mTextId.getText().toString()));
        assertEquals("丁丁机器人陌生人", profile.mTextName.getText() + "" + profile.mTextRelationship.getText());
    }

    @Test
    public void kickedOutWarnsClearsTheAccountAndLeadsToLogin() {
        MainActivity main = login("13800000001", "123456");
        // Kicking the logged-in account out from the server side should raise a SweetAlert
        // warning.
        ServerApi.kickOut("xiaoming");
        idle();
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("账号已在其他端登录,如不是本人操作 请修改密码", text(warning.getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.content_text));
        // Even before the warning is confirmed, the stored account is emptied and the UI kit
        // reports no account.
        assertEquals("", SPUtils.getInstance().getString("account"));
        assertNull(NimUIKit.getAccount());
        // Confirming starts LoginActivity and finishes the main screen.
        warning.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        follow(main, LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void backPopsAnOpenPageThenTwicePressedLeaves() {
        MainActivity main = login("13800000001", "123456");
        // The search frame opens SearchrecentFragment on top of the main screen. The first back
        // pops it.
        main.findViewById(R.id.search_fl).performClick();
        idle();
        assertNotNull(main.findFragment(SearchrecentFragment.class));
        back(main);
        assertNull(main.findFragment(SearchrecentFragment.class));
        // With nothing left to pop, one back only shows the exit toast. A second back right after
        // it finishes the activity.
        back(main);
        assertEquals("在按一次退出程序!", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void recentChatsAreListedOpenedDeletedAndSearched() {
        // Two texts sent before login must arrive as one session. The later text is its preview
        // and the unread count is 2.
        ServerApi.sendText("xiaohong", "xiaoming", "你好");
        ServerApi.sendText("xiaohong", "xiaoming", "在吗");
        MainActivity main = login("13800000001", "123456");
        RecyclerView list = main.findViewById(R.id.recyclerview);
        waitFor("session", () -> count(list) == 1);
        View row = row(list, 0);
        // Joins name, last text and unread count: "小红" + "在吗" + "2" gives "小红在吗2".
        assertEquals("小红在吗2", text(row, R.id.tv_user_name) + text(row, R.id.tv_user_message) + text(row, R.id.tv_unreadtime));
        // The time depends on the clock, so only its yyyy-MM-dd HH:mm shape is checked.
        assertTrue(text(row, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        ContactsTest.createTeam();
        // A message sent by this account into team 100001 makes the team a second session.
        NIMClient.getService(MsgService.class).sendMessage(MessageBuilder.createTextMessage("100001", SessionTypeEnum.Team, "大家好"), false);
        waitFor("team session", () -> count(list) == 2);
        // A third text from the same peer updates that peer's existing session rather than adding
        // one, so the count stays 2.
        ServerApi.sendText("xiaohong", "xiaoming", "回复我");
        idle();
        assertEquals(2, count(list));
        row = row(list, 1);
        // "回复我" + "3": the newest text and three unread messages.
        assertEquals("回复我3", text(row, R.id.tv_user_message) + text(row, R.id.tv_unreadtime));
        row.performClick();
        // Tapping the peer's row starts P2PChatActivity with the peer account in the account
        // extra.
        assertEquals("xiaohong", next(main, P2PChatActivity.class).getStringExtra("account"));
        row = row(list, 0);
        assertEquals("周末爬山大家好", text(row, R.id.tv_user_name) + text(row, R.id.tv_user_message));
        // The team's only message came from this account, so there is nothing unread and the badge
        // is hidden.
        assertEquals(View.GONE, row.findViewById(R.id.tv_unreadtime).getVisibility());
        row.performClick();
        assertEquals("100001", next(main, TeamChatDialogActivity.class).getStringExtra("team_id"));

        // A swipe-delete removes the team row from the adapter and from the SDK's recent contacts,
        // and it clears the team's local history. The history is checked by querying older
        // messages from an empty anchor in that team.
        swipeDelete(row);
        assertEquals(1, count(list));
        assertEquals(1, result(NIMClient.getService(MsgService.class).queryRecentContacts()).size());
        assertTrue(result(NIMClient.getService(MsgService.class).queryMessageListEx(
                MessageBuilder.createEmptyMessage("100001", SessionTypeEnum.Team, 0), QueryDirectionEnum.QUERY_OLD, 10, true)).isEmpty());

        main.findViewById(R.id.search_fl).performClick();
        idle();
        View page = main.findFragment(SearchrecentFragment.class).getView();
        TextView box = page.findViewById(R.id.search_et);
        // The spaces around the query must be trimmed before it is matched against the account.
        box.setText(" xiaohong ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("回复我", text(page, R.id.tv_user_message));
        // sear_ll is the single result row. Tapping it opens the chat with the matched account.
        page.findViewById(R.id.sear_ll).performClick();
        assertEquals("xiaohong", next(main, P2PChatActivity.class).getStringExtra("account"));
        // a search without a match hides the row of the last one
        box.setText("xiaoming");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.GONE, page.findViewById(R.id.sear_ll).getVisibility());
    }

    @Test
    public void aRecentListResumedTwiceHearsNoChangeOnceDestroyed() {
        ServerApi.sendText("xiaohong", "xiaoming", "你好");
        login("13800000001", "123456");
        // A second MainActivity is built, and pause then resume makes its list go through resume
        // twice.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().resume();
        RecyclerView list = main.get().findViewById(R.id.recyclerview);
        waitFor("session", () -> count(list) == 1);
        // After destroy, a text from a new sender must not reach the list, so it keeps one row.
        main.pause().stop().destroy();
        ServerApi.sendText("xiaogang", "xiaoming", "在吗");
        idle();
        assertEquals(1, count(list));
    }

    @Test
    public void theMessageListModelPassesEveryChange() {
        // Logs in through the SDK core directly, without the UI, so only the model's stream is
        // exercised.
        NimCore.I.login(new LoginInfo("xiaoming", ServerApi.getToken("xiaoming")));
        List<Object> changes = new ArrayList<>();
        // Each change the model's observable emits is collected. The argument passed is null.
        new MessagelistModel().getModelData(null).subscribe(changes::add);
        // the model registers its observer on another thread: texts go until it hears one
        waitFor("a change", () -> {
            if (changes.isEmpty()) ServerApi.sendText("xiaohong", "xiaoming", "你好");
            return !changes.isEmpty();
        });
        // Once a first change shows the observer is live, one text from another sender must give
        // exactly one more.
        ServerApi.sendText("xiaogang", "xiaoming", "在吗");
        waitFor("a second change", () -> changes.size() == 2);
    }

    @Test
    public void aTeamSessionWhoseTeamIsNotCachedIsListedByItsId() {
        MainActivity main = login("13800000001", "123456");
        RecyclerView list = main.findViewById(R.id.recyclerview);
        // Saving with notify set creates a session for team 100009. This test never creates that
        // team, so the row has to fall back to showing the id as its name.
        NIMClient.getService(MsgService.class).saveMessageToLocal(MessageBuilder.createTextMessage("100009", SessionTypeEnum.Team, "大家好"), true);
        waitFor("session", () -> count(list) == 1);
        assertEquals("100009", text(row(list, 0), R.id.tv_user_name));
    }

    @Test
    public void anOnlineStateObserverMayUnregisterItselfWhenCalled() {
        OnlineStateObservable states = NimUIKit.getOnlineStateObservable();
        List<StatusCode> seen = new ArrayList<>();
        // This observer removes itself while it is being notified.
        states.registerOnlineStateChangeListeners(new OnlineStateObserver() {
            @Override
            public void onlineStateChange(StatusCode code) {
                states.registerOnlineStateChangeListeners(this, false);
            }
        }, true);
        states.registerOnlineStateChangeListeners(seen::add, true);
        // The second observer must still be called exactly once, so notifying has to go on while
        // one listener removes itself mid-call.
        states.notifyOnlineStateChange(StatusCode.LOGINED);
        idle();
        assertEquals(1, seen.size());
    }

    @Test
    public void otherKeysGoOnToTheSystem() {
        MainActivity main = login("13800000001", "123456");
        // Any key other than back must make onKeyDown return false, so the system handles it.
        assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    }
}
