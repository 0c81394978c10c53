// Stand-in for the NetEase IM UIKit (not available here).
package com.netease.nim.uikit.api;

import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.api.model.SimpleCallback;
import com.netease.nim.uikit.api.model.contact.ContactChangedObservable;
import com.netease.nim.uikit.api.model.contact.ContactProvider;
import com.netease.nim.uikit.api.model.location.LocationProvider;
import com.netease.nim.uikit.api.model.main.LocationObservable;
import com.netease.nim.uikit.api.model.main.OnlineStateObservable;
import com.netease.nim.uikit.api.model.team.TeamChangedObservable;
import com.netease.nim.uikit.api.model.team.TeamProvider;
import com.netease.nim.uikit.api.model.user.UserInfoObservable;
import com.netease.nim.uikit.api.model.user.UserInfoProvider;
import com.netease.nimlib.sdk.NimCore;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** UIKit entry: providers over the IM SDK state, and observables fed by the SDK observers on the main thread. */
public final class NimUIKit {
    private static final NimCore SDK = NimCore.I;
    private static String account;
    private static UIKitOptions options;
    private static LocationProvider locationProvider;
    private static UserInfoObservable userInfoObservable;
    private static ContactChangedObservable contactChangedObservable;
    private static TeamChangedObservable teamChangedObservable;
    private static LocationObservable locationObservable;
    private static OnlineStateObservable onlineStateObservable;

    private static final Observer<StatusCode> STATUS = s -> onlineStateObservable.notifyOnlineStateChange(s);
    private static final Observer<List<NimUserInfo>> USER = l -> {
        List<String> accounts = new ArrayList<>();
        for (NimUserInfo u : l) accounts.add(u.getAccount());
        userInfoObservable.notifyUserInfoChanged(accounts);
    };
    private static final Observer<List<String>> FRIEND_ADDED = l -> contactChangedObservable.notify(NimCore.FRIEND_ADDED, l);
    private static final Observer<List<String>> FRIEND_DELETED = l -> contactChangedObservable.notify(NimCore.FRIEND_DELETED, l);
    private static final Observer<List<String>> BLACK_ADDED = l -> contactChangedObservable.notify(NimCore.BLACK_ADDED, l);
    private static final Observer<List<String>> BLACK_REMOVED = l -> contactChangedObservable.notify(NimCore.BLACK_REMOVED, l);
    private static final Observer<List<Team>> TEAM = l -> teamChangedObservable.notifyTeamDataUpdate(l);
    private static final Observer<Team> TEAM_REMOVED = t -> teamChangedObservable.notifyTeamDataRemove(t);
    private static final Observer<List<TeamMember>> MEMBER = l -> teamChangedObservable.notifyTeamMemberDataUpdate(l);
    private static final Observer<List<TeamMember>> MEMBER_REMOVED = l -> teamChangedObservable.notifyTeamMemberRemove(l);

    private static final Providers PROVIDERS = new Providers();

    public static void init(Context context) {
        init(context, null);
    }

    public static void init(Context context, UIKitOptions options) {
        Context app = context.getApplicationContext();
        NimUIKit.options = options != null ? options : new UIKitOptions();
        if (NimUIKit.options.appCacheDir == null) NimUIKit.options.appCacheDir = new File(app.getCacheDir(), "nim").getPath();
        new File(NimUIKit.options.appCacheDir).mkdirs();
        userInfoObservable = new UserInfoObservable();
        contactChangedObservable = new ContactChangedObservable();
        teamChangedObservable = new TeamChangedObservable();
        locationObservable = new LocationObservable(app);
        onlineStateObservable = new OnlineStateObservable(app);
        SDK.observe(NimCore.STATUS, STATUS, true);
        SDK.observe(NimCore.USER, USER, true);
        SDK.observe(NimCore.FRIEND_ADDED, FRIEND_ADDED, true);
        SDK.observe(NimCore.FRIEND_DELETED, FRIEND_DELETED, true);
        SDK.observe(NimCore.BLACK_ADDED, BLACK_ADDED, true);
        SDK.observe(NimCore.BLACK_REMOVED, BLACK_REMOVED, true);
        SDK.observe(NimCore.TEAM, TEAM, true);
        SDK.observe(NimCore.TEAM_REMOVED, TEAM_REMOVED, true);
        SDK.observe(NimCore.MEMBER, MEMBER, true);
        SDK.observe(NimCore.MEMBER_REMOVED, MEMBER_REMOVED, true);
    }

    public static void loginSuccess(String account) {
        NimUIKit.account = account;
    }

    public static void logout() {
        account = null;
    }

    public static String getAccount() {
        return account;
    }

    public static UIKitOptions getOptions() {
        return options;
    }

    public static void setLocationProvider(LocationProvider provider) {
        locationProvider = provider;
    }

    public static LocationProvider getLocationProvider() {
        return locationProvider;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return PROVIDERS;
    }

    public static ContactProvider getContactProvider() {
        return PROVIDERS;
    }

    public static TeamProvider getTeamProvider() {
        return PROVIDERS;
    }

    public static UserInfoObservable getUserInfoObservable() {
        return userInfoObservable;
    }

    public static ContactChangedObservable getContactChangedObservable() {
        return contactChangedObservable;
    }

    public static TeamChangedObservable getTeamChangedObservable() {
        return teamChangedObservable;
    }

    public static LocationObservable getLocationObservable() {
        return locationObservable;
    }

    public static OnlineStateObservable getOnlineStateObservable() {
        return onlineStateObservable;
    }

    /** Opens the app's own one-to-one chat screen. */
    public static void startP2PSession(Context context, String account) {
        // The UIKit library's startP2PSession opens its own P2PMessageActivity; this stub instead
        // starts the app's P2PChatActivity by class name, with the account in the "account" extra.
        start(context, "P2PChatActivity", "account", account);
    }

    /** Opens the app's own team chat screen. */
    public static void startTeamSession(Context context, String tid) {
        // The library opens its TeamMessageActivity here, while this stub starts the app's
        // TeamChatDialogActivity with the id in "team_id".
        start(context, "TeamChatDialogActivity", "team_id", tid);
    }

    private static void start(Context context, String activity, String key, String id) {
        Intent intent = new Intent().setClassName(context, context.getPackageName() + ".Ui.activity." + activity).putExtra(key, id);
        if (context == context.getApplicationContext()) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static final class Providers implements UserInfoProvider, ContactProvider, TeamProvider {
        @Override
        public NimUserInfo getUserInfo(String account) {
            return SDK.getUserInfo(account);
        }

        @Override
        public List<NimUserInfo> getUserInfo(List<String> accounts) {
            return SDK.getUserInfoList(accounts);
        }

        @Override
        public List<String> getUserInfoOfMyFriends() {
            List<String> l = SDK.getFriendAccounts();
            l.removeAll(SDK.getBlackList());
            return l;
        }

        @Override
        public boolean isMyFriend(String account) {
            return SDK.isMyFriend(account);
        }

        @Override
        public Team getTeamById(String teamId) {
            return SDK.queryTeamBlock(teamId);
        }

        @Override
        public TeamMember getTeamMember(String teamId, String account) {
            return SDK.queryTeamMemberBlock(teamId, account);
        }

        @Override
        public List<TeamMember> getTeamMemberList(String teamId) {
            return SDK.queryMemberListBlock(teamId);
        }

        @Override
        public void fetchTeamMember(String teamId, String account, SimpleCallback<TeamMember> callback) {
            SDK.queryTeamMember(teamId, account).setCallback(simple(callback));
        }

        @Override
        public void fetchTeamMemberList(String teamId, SimpleCallback<List<TeamMember>> callback) {
            SDK.queryMemberList(teamId).setCallback(simple(callback));
        }

        private static <T> RequestCallback<T> simple(SimpleCallback<T> callback) {
            return new RequestCallback<T>() {
                @Override
                public void onSuccess(T param) {
                    callback.onResult(true, param, 200);
                }

                @Override
                public void onFailed(int code) {
                    callback.onResult(false, null, code);
                }

                @Override
                public void onException(Throwable exception) {
                    callback.onResult(false, null, 1000);
                }
            };
        }
    }
}
