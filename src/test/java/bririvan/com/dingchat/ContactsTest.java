/*
 * Robolectric tests that drive the contacts tab, the search pages, the profile menus and the
 * blacklist screen of a signed-in MainActivity, and check both the rows on screen and the IM
 * service's friend, blacklist and team state. The helpers build on each other: tab clicks a
 * bottom-bar entry, contacts waits for the friend list to reach a given size, menu taps an item of
 * the title-bar sheet, search follows that item to a DetailActivity and opens its single result,
 * and more taps an item of a profile's popup. asUser seeds data as another account before the
 * test's own phone login.
 */
package bririvan.com.dingchat;

import static bririvan.com.dingchat.MainScreenTest.count;
import static bririvan.com.dingchat.MainScreenTest.next;
import static bririvan.com.dingchat.MainScreenTest.row;
import static bririvan.com.dingchat.MainScreenTest.swipeDelete;
import static bririvan.com.dingchat.MainScreenTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.netease.nim.uikit.business.session.activity.P2PMessageActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.server.ServerApi;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import bririvan.com.dingchat.Ui.activity.DetailActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.activity.P2PChatActivity;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.fragment.AddFriendFragment;
import bririvan.com.dingchat.Ui.fragment.BlackListFragment;
import bririvan.com.dingchat.Ui.fragment.CreateGroupFragment;
import bririvan.com.dingchat.Ui.fragment.DetailFragment;
import bririvan.com.dingchat.Ui.fragment.DetailFragment2;
import bririvan.com.dingchat.Ui.fragment.FriendFragment;
import bririvan.com.dingchat.Ui.fragment.MainFragment;
import bririvan.com.dingchat.Ui.fragment.SearchFragment;
import bririvan.com.dingchat.Ui.fragment.TeamDetailFragment;

/** Contacts, finding and befriending accounts and teams, the blacklist. */
public class ContactsTest extends AppTestCase {

    /** Team 100001 of the signed-in account, with xiaohong. */
    static void createTeam() {
        // Name and introduction are the fields the contacts row and the team search page later
        // show.
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, "周末爬山");
        fields.put(TeamFieldEnum.Introduce, "一起去");
        // Advanced team with one invited member, so with the creator the member count shown in the
        // team row is 2.
        NIMClient.getService(TeamService.class).createTeam(fields, TeamTypeEnum.Advanced, "", Collections.singletonList("xiaohong"));
    }

    /** Runs IM calls as another account signed in to the IM service alone (no app screen). */
    private static void asUser(String accid, Runnable calls) {
        // Signs in to the IM core with the token ServerApi issues for that account, bypassing the
        // login screen.
        NimCore.I.login(new LoginInfo(accid, ServerApi.getToken(accid)));
        calls.run();
        // Logs out again after the calls, so the test's own login through the app starts without
        // this account's session.
        NimCore.I.logout();
    }

    /**
     * Clicks the bottom-bar child at the given index; the tests use 1 for contacts, 2 for the tab
     * holding the search box and 3 for the one holding settings. Returns the home fragment so
     * callers can look up its child fragments.
     */
    private static MainFragment tab(MainActivity main, int tab) {
        MainFragment home = main.findFragment(MainFragment.class);
        home.mBottomBar.getChildAt(tab).performClick();
        idle();
        return home;
    }

    /**
     * Waits until the friend list holds exactly the expected number of rows, so callers get a list
     * that has finished loading.
     */
    private static FriendFragment contacts(MainActivity main, int friends) {
        FriendFragment contacts = tab(main, 1).findChildFragment(FriendFragment.class);
        waitFor("friends", () -> count(contacts.mRecycleFriend) == friends);
        return contacts;
    }

    /**
     * Opens the title-bar menu with the right-hand button and taps one entry of the sheet dialog
     * that appears.
     */
    private static void menu(FriendFragment contacts, int item) {
        contacts.getView().findViewById(R.id.mBtnRight).performClick();
        idle();
        // The sheet is the first child of the dialog's content view; its second child is the
        // ListView of entries, clicked with position and id both set to item.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((ListView) sheet.getChildAt(1)).performItemClick(null, item, item);
        idle();
    }

    /** The title-bar menu's search page (item 0 accounts, 2 teams): searches and opens the one result. */
    private static DetailActivity search(MainActivity main, FriendFragment contacts, int item, String what) {
        // item 0 opens account search and item 2 team search.
        menu(contacts, item);
        DetailActivity page = follow(main, DetailActivity.class);
        // item / 2 maps entry 0 to SearchType 0 and entry 2 to SearchType 1, checking the page
        // opened in the matching mode.
        assertEquals(item / 2, page.getIntent().getIntExtra("SearchType", -1));
        AddFriendFragment search = page.findFragment(AddFriendFragment.class);
        search.mTextSearch.setText(what);
        page.findViewById(R.id.mBtnSearch).performClick();
        // Waits for exactly one result before clicking it, so row 0 is the searched account or
        // team.
        waitFor("result", () -> count(search.mRecycle) == 1);
        row(search.mRecycle, 0).performClick();
        idle();
        return page;
    }

    /** Opens the profile's "more" menu and taps the item. */
    private static void more(View profile, Supplier<PopupWindow> popup, int item) {
        profile.findViewById(R.id.mBtnMore).performClick();
        idle();
        popup.get().getContentView().findViewById(item).performClick();
        idle();
    }

    /**
     * Returns the resource id the sex icon's drawable was created from, so it can be compared with
     * R.mipmap ids.
     */
    private static int sex(View row) {
        return shadowOf(((ImageView) row.findViewById(R.id.mImageSex)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Each text is followed by '|', so an empty view still leaves its slot: "小刚||火星|" is a row
     * whose middle text is empty.
     */
    private static String texts(View row, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) s.append(text(row, id)).append('|');
        return s.toString();
    }

    @Test
    public void friendsAndTeamsAreListedRefreshedAndOpened() {
        // Seeds xiaohong's signature, extension and gender 1 before login; the row asserts below
        // expect these values and the boy icon for her.
        asUser("xiaohong", () -> {
            Map<UserInfoFieldEnum, Object> fields = new HashMap<>();
            fields.put(UserInfoFieldEnum.SIGNATURE, "今天好开心");
            fields.put(UserInfoFieldEnum.EXTEND, "广州");
            fields.put(UserInfoFieldEnum.GENDER, 1);
            NimCore.I.updateUserInfo(fields);
        });
        MainActivity main = login("13800000001", "123456");
        createTeam();
        // 13800000001 signs in as xiaoming, who has two friends.
        FriendFragment contacts = contacts(main, 2);
        waitFor("teams", () -> count(contacts.mRecycleGroup) == 1);
        // Row 0 is xiaohong and row 1 the other friend, as the name asserts below confirm.
        View friend = row(contacts.mRecycleFriend, 0), other = row(contacts.mRecycleFriend, 1);
        int[] ids = {R.id.mTextName, R.id.mTextPersonalIntroduction, R.id.mTextLocation};
        assertEquals("小红|今天好开心|广州|", texts(friend, ids));
        assertEquals("小刚||火星|", texts(other, ids));
        assertEquals(R.mipmap.boy, sex(friend));
        assertEquals(R.mipmap.girl, sex(other));
        View team = row(contacts.mRecycleGroup, 0);
        assertEquals("周末爬山|2人|一起去|", texts(team, R.id.mTextName, R.id.mTextGroupNum, R.id.mTextPersonalIntroduction));
        team.performClick();
        // A team row opens the team chat, a friend tap the P2P chat and a friend long press the
        // friend page, each carrying the id in its intent.
        assertEquals("100001", next(main, TeamChatDialogActivity.class).getStringExtra("team_id"));
        friend.performClick();
        assertEquals("xiaohong", next(main, P2PChatActivity.class).getStringExtra("account"));
        friend.performLongClick();
        assertEquals("xiaohong", next(main, ShowFriendActivity.class).getStringExtra("account"));

        // Blacklisting alone leaves the list at two rows; only the pull-to-refresh below drops
        // xiaohong.
        NIMClient.getService(FriendService.class).addToBlackList("xiaohong");
        idle();
        assertEquals(2, count(contacts.mRecycleFriend));
        contacts.mPtrFrameLayout.autoRefresh(true);
        // Advances the main looper 300 ms so the refresh started by autoRefresh can run before
        // waiting on its result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Also waits for the refresh to finish, so the next title-bar click is not made while the
        // header is still refreshing.
        waitFor("refresh", () -> count(contacts.mRecycleFriend) == 1 && !contacts.mPtrFrameLayout.isRefreshing());
        assertEquals("小刚", text(row(contacts.mRecycleFriend, 0), R.id.mTextName));
        // Menu entry 1 opens team creation instead of a search page.
        menu(contacts, 1);
        assertNotNull(main.findFragment(CreateGroupFragment.class));
    }

    @Test
    public void aStrangerFoundIsBefriendedDeletedBlacklistedAndChattedWith() {
        // 13800000002 starts with one friend, and xiaogang is not among them.
        MainActivity main = login("13800000002", "654321");
        FriendFragment contacts = contacts(main, 1);
        DetailActivity page = search(main, contacts, 0, "xiaogang");
        DetailFragment profile = page.findFragment(DetailFragment.class);
        assertEquals("小刚|xiaogang|陌生人|火星|", texts(profile.getView(), R.id.mTextName, R.id.mTextId, R.id.mTextRelationship, R.id.mTextLocation));
        // The same popup item toggles: the first tap adds xiaogang (two rows), the second removes
        // him (one row).
        more(profile.getView(), () -> profile.popupWindow, R.id.mBtnDeleteAndAdd);
        waitFor("new friend in contacts", () -> count(contacts.mRecycleFriend) == 2);
        more(profile.getView(), () -> profile.popupWindow, R.id.mBtnDeleteAndAdd);
        waitFor("friend gone from contacts", () -> count(contacts.mRecycleFriend) == 1);
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend("xiaogang"));
        // Blacklisting works on an account that has just been removed as a friend.
        more(profile.getView(), () -> profile.popupWindow, R.id.mBtnBlackList);
        assertTrue(NIMClient.getService(FriendService.class).isInBlackList("xiaogang"));
        page.findViewById(R.id.mBtnChat).performClick();
        assertEquals("xiaogang", next(page, P2PChatActivity.class).getStringExtra("account"));
    }

    @Test
    public void aTeamFoundByItsIdIsJoinedThenOpened() {
        // The team is created by xiaoming before this account signs in, so 100001 exists and this
        // account is not a member.
        asUser("xiaoming", ContactsTest::createTeam);
        MainActivity main = login("13800000003", "abc123");
        DetailActivity page = search(main, contacts(main, 1), 2, "100001");
        TeamDetailFragment team = page.findFragment(TeamDetailFragment.class);
        // Before joining, the chat button carries the join-request text rather than opening the
        // chat.
        assertEquals("周末爬山|100001|xiaoming|2人|申请加入|", texts(team.getView(), R.id.mTextName, R.id.mTextId, R.id.mTextRelationship, R.id.mTextNum, R.id.mBtnChat));
        // The first click sends the join request and shows a result dialog; the second click,
        // after membership, opens the team chat.
        team.mBtnChat.performClick();
        idle();
        assertEquals("申请成功!", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), cn.pedant.SweetAlert.R.id.content_text));
        assertTrue(NIMClient.getService(TeamService.class).queryTeamBlock("100001").isMyTeam());
        team.mBtnChat.performClick();
        assertEquals("100001", next(page, TeamChatDialogActivity.class).getStringExtra("team_id"));
    }

    @Test
    public void theSearchPageShowsHotWordsAndLooksUpAccounts() {
        MainActivity main = login("13800000002", "654321");
        // Tab 2 holds the search box that opens SearchFragment.
        tab(main, 2);
        main.findViewById(R.id.ly_search).performClick();
        idle();
        SearchFragment search = main.findFragment(SearchFragment.class);
        View page = search.getView();
        // Waits for four hot words; tapping the third one fills the box with xiaogang.
        waitFor("hot words", () -> count(page.findViewById(R.id.recyclerview)) == 4);
        row(page.findViewById(R.id.recyclerview), 2).performClick();
        TextView box = page.findViewById(R.id.et_search);
        assertEquals("xiaogang", box.getText().toString());
        page.findViewById(R.id.tv_search).performClick();
        waitFor("found", () -> count(search.mRecycle) == 1);
        row(search.mRecycle, 0).performClick();
        idle();
        DetailFragment2 profile = main.findFragment(DetailFragment2.class);
        assertEquals("小刚|陌生人|", texts(profile.getView(), R.id.mTextName, R.id.mTextRelationship));
        more(profile.getView(), () -> profile.popupWindow, R.id.mBtnDeleteAndAdd);
        // The relationship text and latest toast are joined into one string, so one assertion
        // checks both after the add.
        assertEquals("好友添加好友成功", profile.mTextRelationship.getText() + ShadowToast.getTextOfLatestToast());
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend("xiaogang"));
        more(profile.getView(), () -> profile.popupWindow, R.id.mBtnDeleteAndAdd);
        assertEquals("陌生人删除好友成功", profile.mTextRelationship.getText() + ShadowToast.getTextOfLatestToast());
        profile.getView().findViewById(R.id.mBtnChat).performClick();
        // This profile's chat button opens the UIKit's P2PMessageActivity, unlike
        // DetailFragment's, which opens P2PChatActivity.
        assertEquals("xiaogang", next(main, P2PMessageActivity.class).getStringExtra("account"));

        // Back on the search page the same box is reused for an unknown account and then for a
        // blank one.
        profile.onBackPressedSupport();
        box.setText("nobody");
        page.findViewById(R.id.tv_search).performClick();
        idle();
        assertEquals("没有搜索结果", text(page, R.id.tv_result));
        // With no result the list is hidden and the result label shows instead.
        assertEquals(View.GONE, search.mRecycle.getVisibility());
        box.setText(" ");
        page.findViewById(R.id.tv_search).performClick();
        idle();
        assertEquals("请输入正确的账号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blacklistedAccountsAreListedAndOneIsRemoved() {
        MainActivity main = login("13800000001", "123456");
        // Both accounts are blacklisted through the service directly, not through the UI.
        NIMClient.getService(FriendService.class).addToBlackList("xiaohong");
        NIMClient.getService(FriendService.class).addToBlackList("robotding");
        tab(main, 3);
        // The blacklist page is reached from tab 3 through settings.
        main.findViewById(R.id.mBtnSetting).performClick();
        idle();
        main.findViewById(R.id.mBtnBlackList).performClick();
        idle();
        BlackListFragment black = main.findFragment(BlackListFragment.class);
        waitFor("blacklist", () -> count(black.swipeMenuRecyclerView) == 2);
        // Row 0 is xiaohong, so the swipe removes her and leaves robotding, which the service
        // checks below confirm.
        assertEquals("小红", text(row(black.swipeMenuRecyclerView, 0), R.id.mTextName));
        swipeDelete(row(black.swipeMenuRecyclerView, 0));
        waitFor("removed", () -> count(black.swipeMenuRecyclerView) == 1);
        assertEquals("丁丁机器人", text(row(black.swipeMenuRecyclerView, 0), R.id.mTextName));
        assertFalse(NIMClient.getService(FriendService.class).isInBlackList("xiaohong"));
        assertTrue(NIMClient.getService(FriendService.class).isInBlackList("robotding"));
    }

    @Test
    public void aFriendReplyAfterTheProfileIsLeftChangesNothing() {
        MainActivity main = login("13800000002", "654321");
        Bundle args = new Bundle();
        // The user info is put into the bundle as Serializable, the way DetailFragment2 receives
        // it.
        args.putSerializable("userInfo", (Serializable) NIMClient.getService(UserService.class).getUserInfo("xiaogang"));
        main.findFragment(MainFragment.class).start(DetailFragment2.newInstance(args));
        idle();
        DetailFragment2 profile = main.findFragment(DetailFragment2.class);
        // Unlike more(), there is no idle between the click, the add and the back press, so the
        // profile is left before the friend request's reply is handled.
        profile.getView().findViewById(R.id.mBtnMore).performClick();
        profile.popupWindow.getContentView().findViewById(R.id.mBtnDeleteAndAdd).performClick();
        profile.onBackPressedSupport();
        // Runs the pop transaction now, then idles so the reply arrives after the fragment is
        // gone; the friendship must still have been made.
        main.getSupportFragmentManager().executePendingTransactions();
        idle();
        assertTrue(NIMClient.getService(FriendService.class).isMyFriend("xiaogang"));
    }

    @Test
    public void aPullToRefreshEndsOnTheMainThread() {
        FriendFragment contacts = contacts(login("13800000001", "123456"), 2);
        Thread[] ended = new Thread[1];
        // An extra UI handler records which thread runs the refresh-complete callback.
        contacts.mPtrFrameLayout.addPtrUIHandler(new MaterialHeader(contacts.getContext()) {
            @Override
            public void onUIRefreshComplete(PtrFrameLayout frame) {
                ended[0] = Thread.currentThread();
            }
        });
        // Minimum loading time 0 and autoRefresh with duration 0 let the refresh start and end
        // without waiting on animation time.
        contacts.mPtrFrameLayout.setLoadingMinTime(0);
        contacts.mPtrFrameLayout.autoRefresh(true, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        waitFor("refresh end", () -> ended[0] != null);
        // The callback must run on the main looper's thread, not on the thread that loaded the
        // list.
        assertSame(Looper.getMainLooper().getThread(), ended[0]);
    }
}
