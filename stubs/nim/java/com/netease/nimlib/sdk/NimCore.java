// Stand-in for the NetEase IM SDK (not available here): the one in-memory IM state behind every service.
package com.netease.nimlib.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.constant.MemberType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Callbacks and observers run posted on the main looper. Failure codes: 302 wrong account or token, 404 no such
 * account/member/room, 802 no permission, 803 no such team, 809 already in the team, 7101 blocked by the receiver,
 * 1000 not logged in. Observer events (for {@link #observe}): the constants below.
 */
public final class NimCore implements AuthService, FriendService, MsgService, MsgServiceObserve,
        TeamService, UserService, UserServiceObserve, ChatRoomService {
    public static final NimCore I = new NimCore();
    public static final String STATUS = "status", USER = "user", FRIEND_ADDED = "friend", FRIEND_DELETED = "unfriend",
            BLACK_ADDED = "black", BLACK_REMOVED = "unblack", TEAM = "team", TEAM_REMOVED = "teamRemove",
            MEMBER = "member", MEMBER_REMOVED = "memberRemove", MSG = "msg", RECENT = "recent";

    private final Map<String, Acc> accs = new HashMap<>();
    private final Map<String, TeamData> teams = new LinkedHashMap<>();
    private final Map<String, Room> rooms = new HashMap<>();
    private final Map<String, List<Observer>> observers = new HashMap<>();
    private volatile String me;
    private String chatId;
    private SessionTypeEnum chatType = SessionTypeEnum.None;
    private long lastTime;
    private int nextTeam = 100001;
    private Context context;
    private StatusBarNotificationConfig notification;

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static final class Future<R> implements InvocationFuture<R> {
        final int code;
        final R result;

        Future(int code, R result) {
            this.code = code;
            this.result = result;
        }

        @Override
        public void setCallback(RequestCallback<R> cb) {
            if (cb != null) post(() -> {
                if (code == 200) cb.onSuccess(result);
                else cb.onFailed(code);
            });
        }
    }

    private static <R> Future<R> ok(R r) {
        return new Future<>(200, r);
    }

    private static <R> Future<R> fail(int code) {
        return new Future<>(code, null);
    }

    private static <E> List<E> list(E e) {
        List<E> l = new ArrayList<>();
        l.add(e);
        return l;
    }

    /** Registers (or removes) an observer of one of the events named by the constants; data as in the SDK observe calls. */
    public synchronized void observe(String event, Observer<?> o, boolean register) {
        List<Observer> l = observers.get(event);
        if (l == null) observers.put(event, l = new ArrayList<>());
        l.remove(o);
        if (register) l.add(o);
    }

    @SuppressWarnings("unchecked")
    private void fire(String event, Object data) {
        post(() -> {
            List<Observer> l;
            synchronized (this) {
                l = new ArrayList<>(observers.containsKey(event) ? observers.get(event) : Collections.emptyList());
            }
            for (Observer o : l) {
                synchronized (this) {
                    if (!observers.get(event).contains(o)) continue;
                }
                o.onEvent(data);
            }
        });
    }

    private long now() {
        return lastTime = Math.max(System.currentTimeMillis(), lastTime + 1);
    }

    private Acc mine() {
        return me == null ? null : accs.get(me);
    }

    private Acc acc(String account) {
        Acc a = accs.get(account);
        if (a == null) throw new IllegalArgumentException("no account " + account);
        return a;
    }

    private static String key(String sessionId, SessionTypeEnum type) {
        return type + ":" + sessionId;
    }

    /** The text a message shows: its content, else the "content" of its remote extension, else its kind. */
    public static String text(IMMessage message) {
        Msg m = (Msg) message;
        if (m.content != null) return m.content;
        if (m.ext != null && m.ext.get("content") != null) return String.valueOf(m.ext.get("content"));
        switch (m.type) {
            case image: return "[图片]";
            case audio: return "[语音]";
            case video: return "[视频]";
            default: return "";
        }
    }

    void init(Context context, StatusBarNotificationConfig notification) {
        this.context = context;
        this.notification = notification;
        if (notification != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) context.getSystemService(NotificationManager.class)
                .createNotificationChannel(new NotificationChannel("nim_message", context.getApplicationInfo()
                        .loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT));
    }

    /** One notification a session, replaced by its newest message; it opens the entrance with that message. */
    private void notify(Msg m) {
        ArrayList<IMMessage> messages = new ArrayList<>(list(m));
        Intent intent = new Intent(context, notification.notificationEntrance).putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        int id = key(m.sessionId, m.sessionType).hashCode();
        Notification n = new NotificationCompat.Builder(context, "nim_message")
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(accs.get(m.from).user.name)
                .setContentText(text(m))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT))
                .build();
        post(() -> NotificationManagerCompat.from(context).notify(id, n));
    }

    // ---- server side (ServerApi)

    public synchronized void reset() {
        accs.clear();
        teams.clear();
        rooms.clear();
        me = chatId = null;
        chatType = SessionTypeEnum.None;
        nextTeam = 100001;
    }

    public synchronized void createAccount(String accid, String token, String name) {
        Acc a = accs.get(accid);
        if (a == null) {
            accs.put(accid, new Acc(accid, token, name));
            return;
        }
        a.token = token;
        a.user.name = name;
        if (me != null) fire(USER, list(a.user));
    }

    public synchronized String getToken(String accid) {
        Acc a = accs.get(accid);
        return a == null ? null : a.token;
    }

    public synchronized void makeFriends(String accid1, String accid2) {
        acc(accid1).friends.add(accid2);
        acc(accid2).friends.add(accid1);
        if (accid1.equals(me)) fire(FRIEND_ADDED, list(accid2));
        if (accid2.equals(me)) fire(FRIEND_ADDED, list(accid1));
    }

    public synchronized void sendText(String fromAccid, String toAccid, String text) {
        acc(fromAccid);
        acc(toAccid);
        Msg m = new Msg(toAccid, SessionTypeEnum.P2P, MsgTypeEnum.text, text, null);
        m.from = fromAccid;
        dispatch(m);
    }

    public synchronized void createChatRoom(String roomId, String creatorAccid) {
        Room r = new Room(creatorAccid);
        r.members.put(creatorAccid, new RoomMember(creatorAccid, MemberType.CREATOR));
        rooms.put(roomId, r);
    }

    public synchronized void kickOut(String accid) {
        if (accid.equals(me)) end(StatusCode.KICKOUT);
    }

    private void end(StatusCode code) {
        for (Room r : rooms.values()) if (!me.equals(r.creator)) r.members.remove(me);
        me = chatId = null;
        chatType = SessionTypeEnum.None;
        fire(STATUS, code);
    }

    // ---- auth

    @Override
    public synchronized InvocationFuture<LoginInfo> login(LoginInfo info) {
        Acc a = accs.get(info.getAccount());
        if (a == null || !a.token.equals(info.getToken())) return fail(302);
        me = info.getAccount();
        chatType = SessionTypeEnum.None;
        fire(STATUS, StatusCode.LOGINED);
        return ok(info);
    }

    @Override
    public synchronized void logout() {
        if (me != null) end(StatusCode.UNLOGIN);
    }

    // ---- users

    @Override
    public synchronized NimUserInfo getUserInfo(String account) {
        Acc a = accs.get(account);
        return a == null ? null : a.user;
    }

    @Override
    public synchronized List<NimUserInfo> getUserInfoList(List<String> accounts) {
        List<NimUserInfo> l = new ArrayList<>();
        for (String a : accounts) if (accs.containsKey(a)) l.add(accs.get(a).user);
        return l;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        return ok(getUserInfoList(accounts));
    }

    @Override
    public synchronized InvocationFuture<Void> updateUserInfo(Map<UserInfoFieldEnum, Object> fields) {
        Acc a = mine();
        if (a == null) return fail(1000);
        User u = a.user;
        for (Map.Entry<UserInfoFieldEnum, Object> e : fields.entrySet()) {
            String v = e.getValue() == null ? null : String.valueOf(e.getValue());
            switch (e.getKey()) {
                case Name: u.name = v; break;
                case AVATAR: u.avatar = v; break;
                case SIGNATURE: u.signature = v; break;
                case GENDER: u.gender = GenderEnum.values()[Integer.parseInt(v)]; break;
                case MOBILE: u.mobile = v; break;
                case EXTEND: u.extension = v; break;
            }
        }
        fire(USER, list(u));
        return ok(null);
    }

    @Override
    public void observeUserInfoUpdate(Observer<List<NimUserInfo>> observer, boolean register) {
        observe(USER, observer, register);
    }

    // ---- friends

    @Override
    public synchronized boolean isMyFriend(String account) {
        Acc a = mine();
        return a != null && a.friends.contains(account);
    }

    @Override
    public synchronized boolean isInBlackList(String account) {
        Acc a = mine();
        return a != null && a.black.contains(account);
    }

    @Override
    public synchronized InvocationFuture<Void> addFriend(AddFriendData data) {
        if (me == null) return fail(1000);
        String other = data.getAccount();
        if (!accs.containsKey(other) || other.equals(me)) return fail(404);
        // The verify type in AddFriendData is never read, so both accounts become friends at once.
        // In the SDK only the direct-add type does that, and a verify request waits until the
        // other account accepts it.
        makeFriends(me, other);
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> deleteFriend(String account) {
        Acc a = mine();
        if (a == null) return fail(1000);
        if (!a.friends.remove(account)) return fail(404);
        accs.get(account).friends.remove(me);
        fire(FRIEND_DELETED, list(account));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> addToBlackList(String account) {
        Acc a = mine();
        if (a == null) return fail(1000);
        if (!accs.containsKey(account)) return fail(404);
        if (a.black.add(account)) fire(BLACK_ADDED, list(account));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> removeFromBlackList(String account) {
        Acc a = mine();
        if (a == null) return fail(1000);
        if (a.black.remove(account)) fire(BLACK_REMOVED, list(account));
        return ok(null);
    }

    @Override
    public synchronized List<String> getFriendAccounts() {
        Acc a = mine();
        return a == null ? new ArrayList<>() : new ArrayList<>(a.friends);
    }

    @Override
    public synchronized List<String> getBlackList() {
        Acc a = mine();
        return a == null ? new ArrayList<>() : new ArrayList<>(a.black);
    }

    @Override
    public synchronized boolean isNeedMessageNotify(String account) {
        Acc a = mine();
        return a == null || !a.quiet.contains(account);
    }

    @Override
    public synchronized InvocationFuture<Void> setMessageNotify(String account, boolean notify) {
        Acc a = mine();
        if (a == null) return fail(1000);
        if (notify) a.quiet.remove(account);
        else a.quiet.add(account);
        return ok(null);
    }

    // ---- messages

    private int check(Msg m) {
        if (m.sessionType == SessionTypeEnum.P2P) {
            Acc to = accs.get(m.sessionId);
            return to == null ? 404 : to.black.contains(m.from) ? 7101 : 200;
        }
        TeamData t = teams.get(m.sessionId);
        if (t == null || t.dismissed) return 803;
        Member x = t.members.get(m.from);
        return x == null || x.mute ? 802 : 200;
    }

    /** Stores the sender's copy and a copy in the session of every receiver. */
    private void dispatch(Msg m) {
        m.time = now();
        m.status = MsgStatusEnum.success;
        Recent r = store(m.from, m, false);
        if (m.from.equals(me)) fire(RECENT, list(r));
        if (m.sessionType == SessionTypeEnum.P2P) receive(m.sessionId, m.copy(m.from));
        else for (String a : teams.get(m.sessionId).members.keySet()) if (!a.equals(m.from)) receive(a, m.copy(m.sessionId));
    }

    private void receive(String account, Msg m) {
        Recent r = store(account, m, true);
        if (account.equals(me)) {
            fire(MSG, list(m));
            fire(RECENT, list(r));
            boolean chatting = m.sessionType == chatType && m.sessionId.equals(chatId);
            boolean muted = m.sessionType == SessionTypeEnum.P2P && mine().quiet.contains(m.sessionId);
            if (notification != null && !chatting && !muted) notify(m);
        }
    }

    private Recent store(String account, Msg m, boolean unread) {
        Acc a = accs.get(account);
        String k = key(m.sessionId, m.sessionType);
        a.history(k).add(m);
        Recent old = a.recent.remove(k);
        boolean count = unread && m.config.enableUnreadCount
                && !(account.equals(me) && m.sessionType == chatType && m.sessionId.equals(chatId));
        Recent r = new Recent(m, (old == null ? 0 : old.unread) + (count ? 1 : 0));
        a.recent.put(k, r);
        return r;
    }

    @Override
    public synchronized InvocationFuture<Void> sendMessage(IMMessage msg, boolean resend) {
        Msg m = (Msg) msg;
        int code = me == null ? 1000 : 200;
        if (code == 200) {
            m.from = me;
            code = check(m);
        }
        if (code != 200) {
            m.status = MsgStatusEnum.fail;
            return fail(code);
        }
        dispatch(m);
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> saveMessageToLocal(IMMessage msg, boolean notify) {
        if (me == null) return fail(1000);
        Msg m = (Msg) msg;
        m.time = now();
        Recent r = store(me, m, !me.equals(m.from));
        if (notify) {
            fire(MSG, list(m));
            fire(RECENT, list(r));
        }
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc) {
        Acc a = mine();
        if (a == null) return fail(1000);
        // The direction argument is ignored, so only messages older than the anchor come back. In
        // the SDK, QUERY_NEW asks for messages newer than the anchor.
        long t = anchor.getTime() == 0 ? Long.MAX_VALUE : anchor.getTime();
        List<IMMessage> l = new ArrayList<>();
        for (Msg m : a.history(key(anchor.getSessionId(), anchor.getSessionType())))
            if (m.time < t) l.add(m);
        if (l.size() > limit) l = new ArrayList<>(l.subList(l.size() - limit, l.size()));
        if (!asc) Collections.reverse(l);
        return ok(l);
    }

    @Override
    public synchronized void clearChattingHistory(String account, SessionTypeEnum sessionType) {
        Acc a = mine();
        if (a != null) a.history.remove(key(account, sessionType));
    }

    @Override
    public synchronized InvocationFuture<List<RecentContact>> queryRecentContacts() {
        Acc a = mine();
        if (a == null) return fail(1000);
        List<RecentContact> l = new ArrayList<>(a.recent.values());
        Collections.reverse(l);
        return ok(l);
    }

    @Override
    public void deleteRecentContact(RecentContact recent) {
        deleteRecentContact2(recent.getContactId(), recent.getSessionType());
    }

    private synchronized void deleteRecentContact2(String account, SessionTypeEnum sessionType) {
        Acc a = mine();
        if (a != null) a.recent.remove(key(account, sessionType));
    }

    private void clearUnreadCount(String account, SessionTypeEnum sessionType) {
        Acc a = mine();
        Recent r = a == null ? null : a.recent.get(key(account, sessionType));
        if (r == null || r.unread == 0) return;
        a.recent.put(key(account, sessionType), r = new Recent(r.last, 0));
        fire(RECENT, list(r));
    }

    @Override
    public synchronized void setChattingAccount(String account, SessionTypeEnum sessionType) {
        chatId = account;
        chatType = sessionType;
        if (sessionType != SessionTypeEnum.None) clearUnreadCount(account, sessionType);
    }

    @Override
    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        observe(MSG, observer, register);
    }

    @Override
    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        observe(RECENT, observer, register);
    }

    // ---- teams

    private static String str(Serializable v) {
        return v == null ? null : v.toString();
    }

    private boolean mineTeam(TeamData t) {
        return me != null && t.members.containsKey(me);
    }

    /** Tells the logged-in account about a change of a team it is in: of the team itself (info or size) and of members. */
    private void teamChanged(TeamData t, boolean team, List<TeamMember> changed) {
        if (!mineTeam(t)) return;
        if (team) fire(TEAM, list((Team) t));
        if (!changed.isEmpty()) fire(MEMBER, changed);
    }

    private void leave(TeamData t, Member x) {
        boolean mine = mineTeam(t);
        t.members.remove(x.account);
        if (!mine) return;
        fire(MEMBER_REMOVED, list((TeamMember) x));
        if (x.account.equals(me)) fire(TEAM_REMOVED, t);
        else fire(TEAM, list((Team) t));
    }

    private static boolean manages(Member my, Member x) {
        return my != null && my != x && (my.type == TeamMemberType.Owner || my.type == TeamMemberType.Manager && x.type == TeamMemberType.Normal);
    }

    private TeamData live(String teamId) {
        TeamData t = teams.get(teamId);
        return t == null || t.dismissed ? null : t;
    }

    @Override
    public synchronized InvocationFuture<CreateTeamResult> createTeam(Map<TeamFieldEnum, Serializable> fields, TeamTypeEnum type, String postscript, List<String> members) {
        if (me == null) return fail(1000);
        // The team type and postscript are ignored, so every team is built the same way and the
        // listed accounts join at once. The SDK creates either a normal or an advanced team
        // depending on TeamTypeEnum.
        TeamData t = new TeamData(String.valueOf(nextTeam++), me, now());
        for (Map.Entry<TeamFieldEnum, Serializable> e : fields.entrySet()) t.set(e.getKey(), e.getValue());
        teams.put(t.id, t);
        List<TeamMember> added = list((TeamMember) t.add(me, TeamMemberType.Owner));
        if (members != null) for (String a : members)
            if (accs.containsKey(a) && !t.members.containsKey(a)) added.add(t.add(a, TeamMemberType.Normal));
        teamChanged(t, true, added);
        return ok(() -> t);
    }

    @Override
    public synchronized InvocationFuture<List<Team>> queryTeamList() {
        if (me == null) return fail(1000);
        List<Team> l = new ArrayList<>();
        for (TeamData t : teams.values()) if (!t.dismissed && mineTeam(t)) l.add(t);
        return ok(l);
    }

    private InvocationFuture<Team> queryTeam(String teamId) {
        TeamData t = live(teamId);
        return t == null ? fail(803) : ok(t);
    }

    @Override
    public synchronized Team queryTeamBlock(String teamId) {
        return teams.get(teamId);
    }

    @Override
    public synchronized InvocationFuture<Team> searchTeam(String teamId) {
        return queryTeam(teamId);
    }

    @Override
    public synchronized InvocationFuture<Team> applyJoinTeam(String teamId, String postscript) {
        if (me == null) return fail(1000);
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        if (t.members.containsKey(me)) return fail(809);
        teamChanged(t, true, list((TeamMember) t.add(me, TeamMemberType.Normal)));
        return ok(t);
    }

    @Override
    public synchronized InvocationFuture<List<String>> addMembers(String teamId, List<String> accounts) {
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        if (!mineTeam(t)) return fail(802);
        for (String a : accounts) if (!accs.containsKey(a)) return fail(404);
        List<TeamMember> added = new ArrayList<>();
        for (String a : accounts) if (!t.members.containsKey(a)) added.add(t.add(a, TeamMemberType.Normal));
        teamChanged(t, true, added);
        return ok(new ArrayList<>());
    }

    @Override
    public synchronized InvocationFuture<Void> removeMember(String teamId, String account) {
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        Member x = t.members.get(account);
        if (x == null) return fail(404);
        if (!manages(t.members.get(me), x)) return fail(802);
        leave(t, x);
        return ok(null);
    }

    private InvocationFuture<List<TeamMember>> setManagers(String teamId, List<String> accounts, TeamMemberType type) {
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        Member my = t.members.get(me);
        if (my == null || my.type != TeamMemberType.Owner) return fail(802);
        List<TeamMember> changed = new ArrayList<>();
        for (String a : accounts) {
            Member x = t.members.get(a);
            if (x == null || x == my) return fail(404);
            changed.add(x);
        }
        for (TeamMember x : changed) ((Member) x).type = type;
        teamChanged(t, false, changed);
        return ok(changed);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> addManagers(String teamId, List<String> accounts) {
        return setManagers(teamId, accounts, TeamMemberType.Manager);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> removeManagers(String teamId, List<String> accounts) {
        return setManagers(teamId, accounts, TeamMemberType.Normal);
    }

    @Override
    public synchronized InvocationFuture<Void> muteTeamMember(String teamId, String account, boolean mute) {
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        Member x = t.members.get(account);
        if (x == null) return fail(404);
        if (!manages(t.members.get(me), x)) return fail(802);
        x.mute = mute;
        teamChanged(t, false, list((TeamMember) x));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> updateTeam(String teamId, TeamFieldEnum field, Serializable value) {
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        Member my = t.members.get(me);
        if (my == null || my.type == TeamMemberType.Normal) return fail(802);
        t.set(field, value);
        teamChanged(t, true, new ArrayList<>());
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> updateMyTeamNick(String teamId, String nick) {
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        Member my = t.members.get(me);
        if (my == null) return fail(802);
        my.nick = nick;
        teamChanged(t, false, list((TeamMember) my));
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<List<TeamMember>> queryMemberList(String teamId) {
        return live(teamId) == null ? fail(803) : ok(queryMemberListBlock(teamId));
    }

    @Override
    public synchronized List<TeamMember> queryMemberListBlock(String teamId) {
        TeamData t = teams.get(teamId);
        return t == null ? new ArrayList<>() : new ArrayList<>(t.members.values());
    }

    @Override
    public synchronized InvocationFuture<TeamMember> queryTeamMember(String teamId, String account) {
        if (live(teamId) == null) return fail(803);
        TeamMember x = queryTeamMemberBlock(teamId, account);
        return x == null ? fail(404) : ok(x);
    }

    @Override
    public synchronized TeamMember queryTeamMemberBlock(String teamId, String account) {
        TeamData t = teams.get(teamId);
        return t == null ? null : t.members.get(account);
    }

    @Override
    public synchronized InvocationFuture<Void> quitTeam(String teamId) {
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        Member my = t.members.get(me);
        if (my == null || my.type == TeamMemberType.Owner) return fail(802);
        leave(t, my);
        return ok(null);
    }

    @Override
    public synchronized InvocationFuture<Void> dismissTeam(String teamId) {
        TeamData t = live(teamId);
        if (t == null) return fail(803);
        Member my = t.members.get(me);
        if (my == null || my.type != TeamMemberType.Owner) return fail(802);
        t.dismissed = true;
        t.members.clear();
        fire(TEAM_REMOVED, t);
        return ok(null);
    }

    // ---- chat rooms

    @Override
    public synchronized InvocationFuture<EnterChatRoomResultData> enterChatRoom(EnterChatRoomData data) {
        if (me == null) return fail(1000);
        Room r = rooms.get(data.getRoomId());
        if (r == null) return fail(404);
        if (!r.members.containsKey(me)) r.members.put(me, new RoomMember(me, MemberType.NORMAL));
        return ok(new EnterChatRoomResultData(data.getRoomId()));
    }

    @Override
    public synchronized InvocationFuture<List<ChatRoomMember>> fetchRoomMembers(String roomId, MemberQueryType type, long time, int limit) {
        // The query type and time are ignored, so the first limit members come back in the order
        // they entered, starting with the creator. The SDK uses the type to choose which kind of
        // member to return and the time to page.
        Room r = rooms.get(roomId);
        if (r == null) return fail(404);
        List<ChatRoomMember> l = new ArrayList<>(r.members.values());
        return ok(l.size() > limit ? new ArrayList<>(l.subList(0, limit)) : l);
    }

    @Override
    public synchronized void exitChatRoom(String roomId) {
        Room r = rooms.get(roomId);
        if (r != null && me != null && !me.equals(r.creator)) r.members.remove(me);
    }

    // ---- model

    private static final class Acc {
        String token;
        final User user;
        final Set<String> friends = new LinkedHashSet<>(), black = new LinkedHashSet<>(), quiet = new HashSet<>();
        final Map<String, List<Msg>> history = new HashMap<>();
        final Map<String, Recent> recent = new LinkedHashMap<>();

        Acc(String account, String token, String name) {
            this.token = token;
            user = new User(account, name);
        }

        List<Msg> history(String key) {
            List<Msg> l = history.get(key);
            if (l == null) history.put(key, l = new ArrayList<>());
            return l;
        }
    }

    private static final class User implements NimUserInfo {
        final String account;
        String name, avatar, signature, mobile, extension;
        GenderEnum gender = GenderEnum.UNKNOWN;

        User(String account, String name) {
            this.account = account;
            this.name = name;
        }

        public String getAccount() { return account; }
        public String getName() { return name; }
        public String getAvatar() { return avatar; }
        public String getSignature() { return signature; }
        public GenderEnum getGenderEnum() { return gender; }
        public String getMobile() { return mobile; }
        public String getExtension() { return extension; }
    }

    /** A message; each account keeps its own copy. Built by MessageBuilder as a message of the logged-in account. */
    public static final class Msg implements IMMessage, Cloneable {
        private String uuid = UUID.randomUUID().toString(), sessionId, from = I.me;
        private final SessionTypeEnum sessionType;
        private final MsgTypeEnum type;
        private final String content;
        private final MsgAttachment attachment;
        public long time;
        private MsgStatusEnum status = MsgStatusEnum.sending;
        private Map<String, Object> ext;
        private CustomMessageConfig config = new CustomMessageConfig();

        public Msg(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum type, String content, MsgAttachment attachment) {
            this.sessionId = sessionId;
            this.sessionType = sessionType;
            this.type = type;
            this.content = content;
            this.attachment = attachment;
        }

        Msg copy(String sessionId) {
            try {
                Msg m = (Msg) clone();
                m.sessionId = sessionId;
                return m;
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }

        public String getUuid() { return uuid; }
        public String getSessionId() { return sessionId; }
        public SessionTypeEnum getSessionType() { return sessionType; }
        public String getFromAccount() { return from; }
        public MsgTypeEnum getMsgType() { return type; }
        public String getContent() { return content; }
        public long getTime() { return time; }
        public MsgStatusEnum getStatus() { return status; }
        public MsgAttachment getAttachment() { return attachment; }
        public void setRemoteExtension(Map<String, Object> remoteExtension) { ext = remoteExtension; }
        public void setConfig(CustomMessageConfig config) { this.config = config; }
        public void setStatus(MsgStatusEnum status) { this.status = status; }
    }

    private static final class Recent implements RecentContact {
        final Msg last;
        final int unread;

        Recent(Msg last, int unread) {
            this.last = last;
            this.unread = unread;
        }

        public String getContactId() { return last.sessionId; }
        public SessionTypeEnum getSessionType() { return last.sessionType; }
        public String getFromAccount() { return last.from; }
        public String getContent() { return text(last); }
        public long getTime() { return last.time; }
        public int getUnreadCount() { return unread; }
    }

    private static final class TeamData implements Team {
        final String id, creator;
        final long createTime;
        String name, announcement, introduce;
        boolean dismissed;
        final Map<String, Member> members = new LinkedHashMap<>();

        TeamData(String id, String creator, long createTime) {
            this.id = id;
            this.creator = creator;
            this.createTime = createTime;
        }

        Member add(String account, TeamMemberType type) {
            Member m = new Member(id, account, type);
            members.put(account, m);
            return m;
        }

        /**
         * Only the name, introduction and announcement are kept, and any other field is dropped.
         * As a result getIcon and getExtension always give null here, unlike the SDK, where
         * TeamFieldEnum.ICON and Extension set them.
         */
        void set(TeamFieldEnum field, Serializable v) {
            if (field == TeamFieldEnum.Name) name = str(v);
            else if (field == TeamFieldEnum.Introduce) introduce = str(v);
            else if (field == TeamFieldEnum.Announcement) announcement = str(v);
        }

        public String getId() { return id; }
        public String getName() { return name; }
        public String getIcon() { return null; }
        public String getAnnouncement() { return announcement; }
        public String getIntroduce() { return introduce; }
        public String getCreator() { return creator; }
        public String getExtension() { return null; }
        public int getMemberCount() { return members.size(); }
        public long getCreateTime() { return createTime; }
        public boolean isMyTeam() { return !dismissed && I.me != null && members.containsKey(I.me); }
    }

    private static final class Member implements TeamMember {
        final String tid, account;
        TeamMemberType type;
        String nick;
        boolean mute;

        Member(String tid, String account, TeamMemberType type) {
            this.tid = tid;
            this.account = account;
            this.type = type;
        }

        public String getTid() { return tid; }
        public String getAccount() { return account; }
        public TeamMemberType getType() { return type; }
        public String getTeamNick() { return nick; }
        public boolean isMute() { return mute; }
    }

    private static final class Room {
        final String creator;
        final Map<String, RoomMember> members = new LinkedHashMap<>();

        Room(String creator) {
            this.creator = creator;
        }
    }

    private static final class RoomMember implements ChatRoomMember {
        final String account;
        final MemberType type;

        RoomMember(String account, MemberType type) {
            this.account = account;
            this.type = type;
        }

        /**
         * A nick given in EnterChatRoomData is not kept, so this returns the account's user name,
         * or the account itself when it has no user info. In the SDK a member's room nick can
         * differ from their user name.
         */
        public String getNick() { NimUserInfo u = I.getUserInfo(account); return u == null ? account : u.getName(); }
        public String getAvatar() { NimUserInfo u = I.getUserInfo(account); return u == null ? null : u.getAvatar(); }
        public MemberType getMemberType() { return type; }
    }
}
