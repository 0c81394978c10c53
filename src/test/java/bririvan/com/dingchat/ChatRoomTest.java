/*
 * Robolectric tests of the chat-room tab. Most tests log the seeded account in and open the tab
 * inside the main screen. They then wait until its lists report the expected row count and lay the
 * lists out so rows exist as children. Finally they check row texts and the activity a tap starts.
 * The main field, set by tab() or by the resume test, is the screen whose started activities
 * follow() reads.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bririvan.com.dingchat.Ui.activity.ChatRoomActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.activity.ShowFriendActivity;
import bririvan.com.dingchat.Ui.fragment.Chat_people_fragment;
import bririvan.com.dingchat.Ui.fragment.ChatgroupFragment;
import bririvan.com.dingchat.Ui.fragment.ChatgroupViewModel.ChatgroupViewModel;
import bririvan.com.dingchat.Ui.fragment.ChatgroupmoreFragment;
import bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel.ChatgroupmoreModel;
import bririvan.com.dingchat.Ui.fragment.MainFragment;
import bririvan.com.dingchat.Ui.fragment.SearchFragment;
import bririvan.com.dingchat.server.AppServer;

/** The chat-room tab of xiaoming (friends xiaohong and xiaogang; rooms 10001-10003 of the seed). */
public class ChatRoomTest extends AppTestCase {
    /**
     * Screen whose started activities the tests follow; valid only after tab() or an explicit
     * assignment.
     */
    private MainActivity main;

    /**
     * Logs in through the login screen and returns the root view of the chat-room child fragment
     * inside MainFragment.
     */
    private View tab() {
        main = login("13800000001", "123456");
        return main.findFragment(MainFragment.class).findChildFragment(ChatgroupFragment.class).getView();
    }

    /**
     * Waits until the adapter reports exactly rows items, then lays the list out so getChildAt has
     * children. A count that never matches fails after the base class timeout.
     */
    private static RecyclerView list(View root, int id, int rows) {
        RecyclerView list = root.findViewById(id);
        waitFor(rows + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return laidOut(list);
    }

    /**
     * row is a child index of the laid-out list, which matches the adapter position only while
     * every row fits on the 1920-pixel screen.
     */
    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /**
     * Idling the main looper lets work posted by the click, such as fragment transactions, run
     * before the next step.
     */
    private static void click(View v) {
        v.performClick();
        idle();
    }

    @Test
    public void tabShowsUsersAndItsShortcutsEnterTheFirstTwoRooms() {
        View tab = tab();
        RecyclerView users = list(tab, R.id.ry_chatroom, 2);
        assertEquals("小红", text(users, 0, R.id.tv_user_name));
        assertEquals("小刚", text(users, 1, R.id.tv_user_name));
        // The shortcut starts nothing until the room list has arrived, so it is clicked until an
        // activity is started. Peek leaves that intent in place for follow to take.
        waitFor("room list", () -> {
            click(tab.findViewById(R.id.chat_last));
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        // The shortcut next to the first one enters the second room of the seed.
        ChatRoomActivity room = follow(main, ChatRoomActivity.class);
        assertEquals("10002", room.getIntent().getStringExtra("room_id"));
        RecyclerView members = list(room.getWindow().getDecorView(), R.id.chat_recyclerview, 2);
        assertEquals("小红", text(members, 0, R.id.user_name));
        assertEquals(View.VISIBLE, members.getChildAt(0).findViewById(R.id.identity_image).getVisibility());
        assertEquals("小明", text(members, 1, R.id.user_name));
        assertEquals(View.GONE, members.getChildAt(1).findViewById(R.id.identity_image).getVisibility());
        // This click needs no retry because the room list is loaded by now.
        click(tab.findViewById(R.id.chat_first));
        assertEquals("10001", follow(main, ChatRoomActivity.class).getIntent().getStringExtra("room_id"));
    }

    @Test
    public void moreListsAllRoomsAndATapEntersOne() {
        // The more button opens the full room list as a fragment of the main activity.
        click(tab().findViewById(R.id.fl_more));
        RecyclerView rooms = list(main.findFragment(ChatgroupmoreFragment.class).getView(), R.id.swiperecyclerview, 3);
        // Row 2 is the third room, and tapping it must start the room with the matching id.
        assertEquals("音乐分享", text(rooms, 2, R.id.tv));
        click(rooms.getChildAt(2));
        assertEquals("10003", follow(main, ChatRoomActivity.class).getIntent().getStringExtra("room_id"));
    }

    @Test
    public void peoplePageListsUsersAndSearchOpens() {
        View tab = tab();
        click(tab.findViewById(R.id.fl_chat_people));
        View people = main.findFragment(Chat_people_fragment.class).getView();
        RecyclerView users = list(people, R.id.chat_recyclerview, 2);
        assertEquals("小刚", text(users, 1, R.id.tv_user_name));
        click(users.getChildAt(1));
        assertEquals("xiaogang", follow(main, ShowFriendActivity.class).getIntent().getStringExtra("account"));
        click(people.findViewById(R.id.iv_back));
        click(tab.findViewById(R.id.ly_search));
        assertNotNull(main.findFragment(SearchFragment.class));
    }

    @Test
    public void anEmptyOrFailedRoomListIsEmpty() {
        ChatgroupmoreModel model = new ChatgroupmoreModel();
        // parse_room yields an empty list, rather than failing, in three cases: an empty roomlist,
        // a reply with an error and no list, and an empty body.
        assertTrue(model.parse_room("{\"head\":1001,\"action\":2,\"data\":{\"roomlist\":[]},\"error\":\"\"}").isEmpty());
        assertTrue(model.parse_room("{\"head\":1001,\"action\":2,\"data\":{},\"error\":\"未知请求\"}").isEmpty());
        assertTrue(model.parse_room("").isEmpty());
    }

    @Test
    public void aRoomTappedAfterTheListChangedOnAResumeIsTheOneShown() throws Exception {
        login("13800000001", "123456");
        // A controller-built main activity is used so it can be paused and resumed later in the
        // test.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        click(main.findFragment(MainFragment.class).findChildFragment(ChatgroupFragment.class).getView().findViewById(R.id.fl_more));
        View more = main.findFragment(ChatgroupmoreFragment.class).getView();
        list(more, R.id.swiperecyclerview, 3);
        // Removes the first room from the server's static room list by reflection, so the next
        // fetch returns two rooms.
        Field rooms = AppServer.class.getDeclaredField("rooms");
        rooms.setAccessible(true);
        ((JsonArray) rooms.get(null)).remove(0);
        // Pause and resume must make the list fetch again, since the next line waits for two rows.
        controller.pause().resume();
        // Row 0 now holds the former second room, so the tap must open 10002 and not the removed
        // 10001.
        click(list(more, R.id.swiperecyclerview, 2).getChildAt(0));
        assertEquals("10002", follow(main, ChatRoomActivity.class).getIntent().getStringExtra("room_id"));
    }

    @Test
    public void aUserWithoutCachedInfoShowsByAccountAndARowShowsOnlyItsOwnSignature() {
        View tab = tab();
        ChatgroupFragment group = main.findFragment(MainFragment.class).findChildFragment(ChatgroupFragment.class);
        // Replaces the view model's account list directly; the second account has no cached user
        // info.
        ViewModelProviders.of(group).get(ChatgroupViewModel.class).getUsers().setValue(Arrays.asList("xiaohong", "nobody"));
        // For that account, the name shown is the account itself.
        assertEquals("nobody", text(list(tab, R.id.ry_chatroom, 2), 1, R.id.tv_user_name));
        // Sets the logged-in user's own signature through the IM service and waits for the answer.
        result(NIMClient.getService(UserService.class).updateUserInfo(Collections.singletonMap(UserInfoFieldEnum.SIGNATURE, (Object) "在路上")));
        click(tab.findViewById(R.id.fl_chat_people));
        Chat_people_fragment page = main.findFragment(Chat_people_fragment.class);
        MutableLiveData<List<String>> users = ViewModelProviders.of(page).get(ChatgroupViewModel.class).getUsers();
        // Listing only the logged-in account makes its row bind the signature just set.
        users.setValue(Collections.singletonList("xiaoming"));
        assertEquals("在路上", text(list(page.getView(), R.id.chat_recyclerview, 1), 0, R.id.tv_sign));
        // The same adapter then binds accounts without a signature. The first row's signature must
        // be empty, with nothing left over from the earlier bind, and the second row shows its
        // account name, giving "|nobody".
        users.setValue(Arrays.asList("xiaohong", "nobody"));
        RecyclerView rows = list(page.getView(), R.id.chat_recyclerview, 2);
        assertEquals("|nobody", text(rows, 0, R.id.tv_sign) + "|" + text(rows, 1, R.id.tv_user_name));
    }
}
