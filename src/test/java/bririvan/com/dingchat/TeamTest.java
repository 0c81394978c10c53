/*
 * Drives the team screens against the IM service. Each test builds its state through TeamService,
 * signs a viewer in with login, then checks both the screens and what the service reports. team
 * signs in as xiaoming and creates the team, so it runs before login. The asserts tie phone
 * 13800000001 to xiaoming, 13800000002 to xiaohong and 13800000003 to xiaogang. Helpers run or
 * wait out pending work after each action, and the crash tests collect RxJava errors through a
 * handler that is reset after every test.
 */
package bririvan.com.dingchat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.netease.nim.uikit.business.contact.selector.activity.ContactSelectActivity;
import com.netease.nim.uikit.business.contact.selector.adapter.ContactSelectAdapter;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.server.ServerApi;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import bririvan.com.dingchat.Ui.activity.InviteMemberActivity;
import bririvan.com.dingchat.Ui.activity.MainActivity;
import bririvan.com.dingchat.Ui.activity.TeamChatDialogActivity;
import bririvan.com.dingchat.Ui.fragment.AnnounceFragment;
import bririvan.com.dingchat.Ui.fragment.CreateGroupFragment;
import bririvan.com.dingchat.Ui.fragment.FriendFragment;
import bririvan.com.dingchat.Ui.fragment.MainFragment;
import bririvan.com.dingchat.Ui.fragment.MembersFragment;
import bririvan.com.dingchat.Ui.fragment.TeamChatMessageFragment;
import bririvan.com.dingchat.Ui.fragment.TeamInfoFragment;
import bririvan.com.dingchat.Ui.fragment.TeamMemberInfoFragment;
import bririvan.com.dingchat.Ui.fragment.TeamNameFragment;
import bririvan.com.dingchat.Ui.fragment.TeamNickNameFragment;
import bririvan.com.dingchat.widget.ContactsSelectHolder;

/** Team chat and settings, and creating a group; xiaoming owns the team unless a test says otherwise. */
public class TeamTest extends AppTestCase {
    /**
     * One service instance is shared by all tests and helpers; its Block queries return their
     * answer directly, with no callback.
     */
    private static final TeamService TEAMS = NIMClient.getService(TeamService.class);
    private MainActivity main;
    private TeamChatDialogActivity chat;
    /**
     * Holds the id of the team created by the last call to team, which openInfo and the checks
     * use. A second call replaces it, so theInfoPagesActOnTheirOwnTeamOnly keeps the first id in a
     * local.
     */
    private String teamId;

    /** xiaoming's team 周末爬山 with these members, made through the IM service (signed in as xiaoming) before the viewer logs in. */
    private void team(String... members) {
        NIMClient.getService(AuthService.class).login(new LoginInfo("xiaoming", ServerApi.getToken("xiaoming")));
        // The creator is a member too, so a team made with two members has three, as titles such
        // as 周末爬山(3) show.
        teamId = result(TEAMS.createTeam(Collections.singletonMap(TeamFieldEnum.Name, (Serializable) "周末爬山"), TeamTypeEnum.Advanced, "", Arrays.asList(members))).getTeam().getId();
    }

    private static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static void pickInSheet(int item) {
        // Position and id are both the item index. The list is looked up in the newest dialog, so
        // a sheet must already be showing; for example, in the identity sheet, index 1 makes a
        // member a manager and index 0 makes them plain again.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class, null).performItemClick(null, item, item);
        idle();
    }

    private static SweetAlertDialog alert() {
        // Waiting for a showing SweetAlertDialog skips newer dialogs of other types. Calling alert
        // twice with no newer dialog returns the same one, which lets a test check its type and
        // then dismiss it.
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private String title() {
        return text(chat.findFragment(TeamChatMessageFragment.class).mTextTitle);
    }

    private static TeamMember member(String tid, String account) {
        // Returns null once the account is no longer in the team, which the removal checks rely
        // on.
        return TEAMS.queryTeamMemberBlock(tid, account);
    }

    /** Types into a throttled editor, lets its second pass and goes back (past the back button's throttle). */
    private static void typeAndBack(TextView field, String text) throws InterruptedException {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The looper moves 1 s and real time 1.1 s before back is pressed, so the save has
        // happened when the editor closes; theNameAndNicknameTypedJustBeforeGoingBackAreSaved
        // covers pressing back at once.
        Thread.sleep(1100);
        click(field.getRootView(), R.id.mBtnLeft);
    }

    /** Sends a text from the open chat and returns the row it shows in. */
    private String send(String text) {
        EditText edit = chat.findViewById(R.id.editTextMessage);
        edit.setText(text);
        // Pressing Enter in the editor sends the message, so no send button is clicked.
        edit.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView rows = find(chat.findFragment(TeamChatMessageFragment.class).getView(), RecyclerView.class, null);
        // Waiting for exactly one row assumes the chat was empty before, which holds for a team
        // made in the same test.
        waitFor("row", () -> rows.getAdapter().getItemCount() == 1);
        return text(laidOut(rows).getChildAt(0));
    }

    private RecyclerView contactsTeams(int rows) {
        RecyclerView teams = main.findFragment(MainFragment.class).findChildFragment(FriendFragment.class).getView().findViewById(R.id.mRecycleGroup);
        // The adapter can still be null before the contacts page loads its teams, hence the null
        // test inside the wait; passing 0 waits for the list to empty.
        waitFor(rows + " teams", () -> teams.getAdapter() != null && teams.getAdapter().getItemCount() == rows);
        return teams;
    }

    private TeamInfoFragment openInfo() {
        chat = launch(TeamChatDialogActivity.class, new Intent().putExtra("team_id", teamId));
        TeamChatMessageFragment fragment = chat.findFragment(TeamChatMessageFragment.class);
        // Waiting for the title means the team has loaded before the right button opens the info
        // page.
        waitFor("title", () -> fragment.mTextTitle.length() > 0);
        click(fragment.getView(), R.id.mBtnRight);
        TeamInfoFragment info = chat.findFragment(TeamInfoFragment.class);
        // The owner's grid holds one tile per member plus two more. With two members it has 4
        // tiles and tile 2 starts the invite screen; with three members it has 5 tiles and tile 4
        // opens the full member list.
        waitFor("members", () -> info.gridView.getAdapter().getCount() > 2);
        return info;
    }

    private TeamMemberInfoFragment openMember(TeamInfoFragment info, int tile) {
        // Tile 0 is the owner, managers come next, then plain members.
        laidOut(info.gridView).getChildAt(tile).performClick();
        idle();
        TeamMemberInfoFragment member = chat.findFragment(TeamMemberInfoFragment.class);
        waitFor("member", () -> member.mTextName.length() > 0);
        return member;
    }

    @Test
    public void teamChatOpensFromContactsAndSendsToTheTeam() {
        team("xiaohong", "xiaogang");
        main = login("13800000001", "123456");
        // The contacts page lists the single team, and the chat it opens is titled with the name
        // followed by the member count.
        laidOut(contactsTeams(1)).getChildAt(0).performClick();
        chat = follow(main, TeamChatDialogActivity.class);
        waitFor("title", () -> "周末爬山(3)".equals(title()));
        // The row shows the sender's display name, 小明, not the account.
        assertEquals("小明: 大家好", send("大家好"));
    }

    @Test
    public void infoPageShowsTheTeamAndTheOwnerEditsIt() throws Exception {
        team("xiaohong", "xiaogang");
        main = login("13800000001", "123456");
        TeamInfoFragment info = openInfo();
        assertEquals("周末爬山", text(info.mTextTeamName));
        assertEquals("聊天信息(3)", text(info.mTextTitle));
        // The owner's exit button reads 解散群 (dismiss); a manager sees 退出群 (quit), as
        // aManagerMayRemoveOnlyPlainMembers checks.
        assertEquals("解散群", text(info.getView().findViewById(R.id.mBtnExit)));

        click(info.getView(), R.id.mBtnTeamName);
        TeamNameFragment name = chat.findFragment(TeamNameFragment.class);
        assertEquals("周末爬山", text(name.mTextNickname));
        typeAndBack(name.mTextNickname, "周日爬山");
        // The new name is checked on the service at once, while the info page and the chat title
        // are waited for because they catch up later.
        assertEquals("周日爬山", TEAMS.queryTeamBlock(teamId).getName());
        waitFor("renamed", () -> "周日爬山".equals(text(info.mTextTeamName)));
        assertEquals("周日爬山(3)", title());

        click(info.getView(), R.id.mBtnAnnounce);
        AnnounceFragment announce = chat.findFragment(AnnounceFragment.class);
        announce.mEditAnnounce.setText("八点集合");
        click(announce.getView(), R.id.mBtnSave);
        // Saving the announcement shows an alert that is dismissed before back is pressed.
        alert().dismiss();
        click(announce.getView(), R.id.mBtnLeft);
        waitFor("announcement", () -> "八点集合".equals(text(info.mTextAnnounce)));

        click(info.getView(), R.id.mBtnNickName);
        typeAndBack(chat.findFragment(TeamNickNameFragment.class).mTextNickname, "领队");
        // The nickname belongs to the viewer, so it lands on xiaoming's member record.
        assertEquals("领队", member(teamId, "xiaoming").getTeamNick());
        waitFor("nickname", () -> "领队".equals(text(info.mTextTeamNickname)));
    }

    @Test
    public void ownerManagesAMember() {
        team("xiaohong", "xiaogang");
        main = login("13800000001", "123456");
        TeamInfoFragment info = openInfo();
        TeamMemberInfoFragment member = openMember(info, 2);
        assertEquals("小红", text(member.mTextName));
        // Tile 2 is xiaohong while she is a plain member; once she is a manager she moves to tile
        // 1, labelled 管理员 小红.
        assertEquals("群员", text(member.mTextIdentity));
        assertEquals(View.VISIBLE, member.mLayoutMute.getVisibility());
        assertEquals(View.VISIBLE, member.mBtnDelete.getVisibility());
        click(member.getView(), R.id.mBtnIdentity);
        pickInSheet(1);
        waitFor("manager", () -> member(teamId, "xiaohong").getType() == TeamMemberType.Manager);
        click(member.getView(), R.id.mBtnLeft);

        member = openMember(info, 1);
        assertEquals("管理员 小红", text(((ViewGroup) info.gridView.getChildAt(1)).getChildAt(1)));
        assertEquals("管理员", text(member.mTextIdentity));
        click(member.getView(), R.id.mBtnIdentity);
        pickInSheet(0);
        waitFor("unmade", () -> member(teamId, "xiaohong").getType() == TeamMemberType.Normal);
        // The switch mutes her and the delete button removes her; with two members left the grid
        // drops from 5 to 4 tiles.
        member.mSwitch.performClick();
        waitFor("muted", () -> member(teamId, "xiaohong").isMute());
        member.mBtnDelete.performClick();
        waitFor("removed", () -> member(teamId, "xiaohong") == null);
        click(member.getView(), R.id.mBtnLeft);
        waitFor("grid", () -> info.gridView.getAdapter().getCount() == 4);
    }

    @Test
    public void aManagerMayRemoveOnlyPlainMembers() {
        team("xiaohong", "xiaogang");
        TEAMS.addManagers(teamId, Arrays.asList("xiaohong"));
        main = login("13800000002", "654321");
        TeamInfoFragment info = openInfo();
        assertEquals("退出群", text(info.getView().findViewById(R.id.mBtnExit)));
        TeamMemberInfoFragment owner = openMember(info, 0);
        assertEquals("群主", text(owner.mTextIdentity));
        assertEquals(View.GONE, owner.mBtnDelete.getVisibility());
        Object before = ShadowDialog.getLatestDialog();
        // Tapping the owner's identity opens no sheet, because the newest dialog stays the same
        // object.
        click(owner.getView(), R.id.mBtnIdentity);
        assertSame(before, ShadowDialog.getLatestDialog());
        click(owner.getView(), R.id.mBtnLeft);
        // Tile 1 is the viewer herself, the only manager, and she is offered neither delete nor
        // mute.
        TeamMemberInfoFragment self = openMember(info, 1);
        assertEquals(View.GONE, self.mBtnDelete.getVisibility());
        assertEquals(View.GONE, self.mLayoutMute.getVisibility());
        click(self.getView(), R.id.mBtnLeft);
        TeamMemberInfoFragment plain = openMember(info, 2);
        assertEquals(View.VISIBLE, plain.mBtnDelete.getVisibility());
        plain.mBtnDelete.performClick();
        waitFor("removed", () -> member(teamId, "xiaogang") == null);
    }

    @Test
    public void aMutedPlainMemberCannotSendIsOfferedNothingAndQuits() {
        team("xiaohong", "xiaogang");
        TEAMS.muteTeamMember(teamId, "xiaogang", true);
        main = login("13800000003", "abc123");
        TeamInfoFragment info = openInfo();
        // A muted member's message still gets a row, marked with (!) after the text.
        assertEquals("小刚: 我也去 (!)", send("我也去"));

        TeamMemberInfoFragment other = openMember(info, 2);
        assertEquals(View.GONE, other.mBtnDelete.getVisibility());
        assertEquals(View.GONE, other.mLayoutMute.getVisibility());
        click(other.getView(), R.id.mBtnLeft);
        click(info.getView(), R.id.mBtnExit);
        SweetAlertDialog done = alert();
        assertEquals("已退出群", done.getContentText());
        // The member has already left the team before the alert is confirmed; confirming then
        // closes the chat.
        assertNull(member(teamId, "xiaogang"));
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(chat.isFinishing());
    }

    @Test
    public void ownerInvitesFriendsNotInTheTeamAndDismissesIt() {
        team("xiaohong");
        main = login("13800000001", "123456");
        TeamInfoFragment info = openInfo();
        assertEquals(4, info.gridView.getAdapter().getCount());
        laidOut(info.gridView).getChildAt(2).performClick();
        // The invite screen is started for a result, so it is launched here from that intent, and
        // its result is handed back with receiveResult, which Robolectric does not do by itself.
        Intent request = shadowOf(chat).getNextStartedActivityForResult().intent;
        InviteMemberActivity invite = launch(InviteMemberActivity.class, request);
        ListView friends = invite.findViewById(android.R.id.list);
        assertEquals(2, friends.getAdapter().getCount());
        // Clicking both offered rows returns only xiaogang, the friend not yet in the team.
        friends.performItemClick(null, 0, 0);
        friends.performItemClick(null, 1, 1);
        click(invite.getWindow().getDecorView(), R.id.mBtnRight);
        ShadowActivity result = shadowOf(invite);
        assertEquals(Arrays.asList("xiaogang"), result.getResultIntent().getStringArrayListExtra(ContactSelectActivity.RESULT_DATA));
        shadowOf(chat).receiveResult(request, result.getResultCode(), result.getResultIntent());
        SweetAlertDialog added = alert();
        assertEquals("成功添加成员", added.getContentText());
        added.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // After the member is added and the alert confirmed, the chat stays open and the grid
        // grows to 5 tiles.
        waitFor("grid", () -> info.gridView.getAdapter().getCount() == 5);
        assertFalse(chat.isFinishing());

        click(info.getView(), R.id.mBtnExit);
        // For the owner, exit dismisses the team: the chat finishes, the team stops being the
        // viewer's, and the contacts list empties.
        alert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertTrue(chat.isFinishing());
        assertFalse(TEAMS.queryTeamBlock(teamId).isMyTeam());
        contactsTeams(0);
    }

    @Test
    public void theNameAndIntroductionTypedCreateATeamAndOpenItsChat() {
        main = login("13800000001", "123456");
        // The friends page's right button opens a sheet whose item 1 starts creating a group.
        click(main.findFragment(MainFragment.class).findChildFragment(FriendFragment.class).getView(), R.id.mBtnRight);
        pickInSheet(1);
        CreateGroupFragment create = main.findFragment(CreateGroupFragment.class);
        create.mTextGroupName.setText("读书会");
        create.mTextIntroduction.setText("每周一本书");
        click(create.getView(), R.id.mBtnRight);
        chat = follow(main, TeamChatDialogActivity.class);
        Team team = TEAMS.queryTeamBlock(chat.getIntent().getStringExtra("team_id"));
        assertEquals("读书会", team.getName());
        assertEquals("每周一本书", team.getIntroduce());
        // Once the group is created, the create page is gone and only the creator is a member,
        // hence the count 1 in the title.
        assertNull(main.findFragment(CreateGroupFragment.class));
        waitFor("title", () -> "读书会(1)".equals(title()));
        contactsTeams(1);
        // The newest recent contact is the new team, carrying a creation tip that counts as read.
        RecentContact tip = result(NIMClient.getService(MsgService.class).queryRecentContacts()).get(0);
        assertEquals(team.getId(), tip.getContactId());
        assertEquals("成功创建高级群", tip.getContent());
        assertEquals(0, tip.getUnreadCount());
    }

    @Test
    public void aFriendWithoutCachedInfoIsOfferedByAccount() {
        // No sign-in is needed. The adapter is built by hand for the account nobody, which has no
        // cached user info, and its row shows the account itself as the name.
        ListView list = new ListView(RuntimeEnvironment.getApplication());
        ContactSelectAdapter friends = new ContactSelectAdapter(list.getContext(), ContactsSelectHolder.class,
                Collections.singletonList("nobody"), new ContactSelectActivity.Option());
        assertEquals("nobody", text(friends.getView(0, null, list).findViewById(R.id.mTextName)));
    }

    /** RxJava hands an error that no subscriber takes to the thread's handler, which ends the app on a device; here it is kept. */
    private static List<Throwable> crashes() {
        List<Throwable> crashes = new ArrayList<>();
        // Errors are collected in the returned list, and the @After method resets the handler with
        // null so later tests get the default again.
        RxJavaPlugins.setErrorHandler(crashes::add);
        return crashes;
    }

    @After
    public void stopKeepingCrashes() {
        RxJavaPlugins.setErrorHandler(null);
    }

    @Test
    public void aMemberRemovedAsTheirInfoOpensShowsNothingAndDoesNotCrash() throws Exception {
        team("xiaohong", "xiaogang");
        main = login("13800000001", "123456");
        TeamInfoFragment info = openInfo();
        List<Throwable> crashes = crashes();
        laidOut(info.gridView).getChildAt(2).performClick();
        // The member is removed right after the tile is clicked, so the member page loads a
        // missing member; the name stays empty and no error reaches RxJava.
        TEAMS.removeMember(teamId, "xiaohong");
        idle();
        Thread.sleep(500);
        idle();
        assertEquals("", text(chat.findFragment(TeamMemberInfoFragment.class).mTextName));
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void aTeamChatOfATeamNoneKnowsDoesNotCrash() throws Exception {
        main = login("13800000001", "123456");
        List<Throwable> crashes = crashes();
        // No team has this id, and the chat must still start and settle without errors.
        chat = launch(TeamChatDialogActivity.class, new Intent().putExtra("team_id", "404"));
        Thread.sleep(500);
        idle();
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void aNicknameSaveThatFailsAfterTheEditorClosedDoesNotCrash() throws Exception {
        team("xiaohong");
        main = login("13800000001", "123456");
        click(openInfo().getView(), R.id.mBtnNickName);
        TeamNickNameFragment nick = chat.findFragment(TeamNickNameFragment.class);
        // The team is dismissed while the nickname editor is open. The editor is then closed and
        // SaveNick is called directly, so the failing save finishes after the page has gone.
        TEAMS.dismissTeam(teamId);
        List<Throwable> crashes = crashes();
        nick.getView().findViewById(R.id.mBtnLeft).performClick();
        nick.SaveNick();
        Thread.sleep(500);
        idle();
        assertEquals(Collections.emptyList(), crashes);
    }

    @Test
    public void theInfoPagesActOnTheirOwnTeamOnly() {
        team("xiaohong");
        // Both teams are named 周末爬山. other keeps the first one (xiaoming and xiaohong), while
        // teamId ends up on the second, three-member team.
        String other = teamId;
        team("xiaohong", "xiaogang");
        main = login("13800000001", "123456");
        TeamInfoFragment info = openInfo();
        laidOut(info.gridView).getChildAt(4).performClick();
        idle();
        MembersFragment members = chat.findFragment(MembersFragment.class);
        assertEquals(3, members.gridView.getAdapter().getCount());
        // Removing xiaohong from the other team changes neither this team's member list (3) nor
        // its info grid (5).
        result(TEAMS.removeMember(other, "xiaohong"));
        assertEquals(3, members.gridView.getAdapter().getCount());
        assertEquals(5, info.gridView.getAdapter().getCount());
        click(members.getView(), R.id.mBtnLeft);

        // the other team's chat opens on top (as from its notification) and fills the shared search result
        chat = launch(TeamChatDialogActivity.class, new Intent().putExtra("team_id", other));
        waitFor("other title", () -> "周末爬山(1)".equals(title()));
        // The first info page's exit button, now under the other chat, must still dismiss teamId
        // and leave the other team alone.
        click(info.getView(), R.id.mBtnExit);
        alert();
        assertFalse(TEAMS.queryTeamBlock(teamId).isMyTeam());
        assertTrue(TEAMS.queryTeamBlock(other).isMyTeam());
    }

    @Test
    public void aPlainMemberIsToldOfFailedEditsAndOutOfTheTeamStillOpensAMember() {
        team("xiaohong", "xiaogang");
        main = login("13800000003", "abc123");
        TeamInfoFragment info = openInfo();
        click(info.getView(), R.id.mBtnTeamName);
        TeamNameFragment name = chat.findFragment(TeamNameFragment.class);
        name.mTextNickname.setText("周日爬山");
        // No back press is needed: after 1 s the typed name is submitted, and a plain member gets
        // an error alert.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SweetAlertDialog.ERROR_TYPE, alert().getAlerType());
        alert().dismiss();
        click(name.getView(), R.id.mBtnLeft);

        // Once xiaogang is out of the team, a nickname edit fails with an error alert as well. The
        // owner's tile still opens, showing 小明 and no mute row.
        result(TEAMS.quitTeam(teamId)); // from another device
        click(info.getView(), R.id.mBtnNickName);
        chat.findFragment(TeamNickNameFragment.class).mTextNickname.setText("领队");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(SweetAlertDialog.ERROR_TYPE, alert().getAlerType());
        alert().dismiss();
        click(chat.findFragment(TeamNickNameFragment.class).getView(), R.id.mBtnLeft);
        TeamMemberInfoFragment owner = openMember(info, 0);
        assertEquals("小明", text(owner.mTextName));
        assertEquals(View.GONE, owner.mLayoutMute.getVisibility());
    }

    @Test
    public void theNameAndNicknameTypedJustBeforeGoingBackAreSaved() {
        team("xiaohong", "xiaogang");
        main = login("13800000001", "123456");
        TeamInfoFragment info = openInfo();
        click(info.getView(), R.id.mBtnTeamName);
        // Back is pressed right after typing, without waiting out the editor's delay, yet both the
        // name and the nickname must still reach the service.
        chat.findFragment(TeamNameFragment.class).mTextNickname.setText("周日爬山");
        click(chat.findFragment(TeamNameFragment.class).getView(), R.id.mBtnLeft);
        click(info.getView(), R.id.mBtnNickName);
        chat.findFragment(TeamNickNameFragment.class).mTextNickname.setText("领队");
        click(chat.findFragment(TeamNickNameFragment.class).getView(), R.id.mBtnLeft);
        waitFor("saved", () -> "周日爬山".equals(TEAMS.queryTeamBlock(teamId).getName()) && "领队".equals(member(teamId, "xiaoming").getTeamNick()));
        waitFor("renamed", () -> "周日爬山".equals(text(info.mTextTeamName)));
    }
}
