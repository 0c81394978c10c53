/*
 * Keeps two LiveData feeds for the signed-in user: the friend list as user info records, and the
 * team list wrapped in a LoginEvent. Friends come either from the UIKit local caches through
 * getFriend, or from the server through getFriendFromRemote, which first removes blacklisted
 * accounts and the own account. The observers attached by RegistRelationshipListener and
 * setUserInfoChangeListener re-run getFriend or getTeamList when contacts, user info or teams
 * change. Callers pass true to these methods to keep the feeds current, and false to the same
 * methods to detach them.
 */
package bririvan.com.dingchat.repository;

import android.arch.lifecycle.MutableLiveData;
import android.util.Log;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.contact.ContactChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.user.UserInfoObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FriendRepository {

    /**
     * Written by both getFriend and getFriendFromRemote; whichever posts last is what observers
     * see.
     */
    private MutableLiveData<List<NimUserInfo>> mFriends=new MutableLiveData<>();
    /**
     * Carries code 0 with the team list as info, or code -1 with an error message, so observers
     * must check the code before reading the info.
     */
    private MutableLiveData<LoginEvent> mTeam=new MutableLiveData<>();

    /**
     * Any non-empty change list triggers a full friend reload, because the single-argument
     * overload forces reload to true. It is attached only through setUserInfoChangeListener.
     */
    UserInfoObserver userInfoObserver=list->
    {
        reloadWhenDataChanged(list);
    };

    /**
     * Both updates and removals re-query the whole team list rather than patching the list already
     * posted.
     */
    private TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver(){
        @Override
        public void onUpdateTeams(List<Team> teams) {
            getTeamList();
        }

        @Override
        public void onRemoveTeam(Team team) {
            getTeamList();
        }
    };

    /**
     * Friend additions, updates and deletions each reload the whole friend list.
     */
    private ContactChangedObserver friendDataChangedObserver = new ContactChangedObserver() {
        @Override
        public void onAddedOrUpdatedFriends(List<String> accounts) {
            reloadWhenDataChanged(accounts);
        }

        @Override
        public void onDeletedFriends(List<String> accounts) {
            reloadWhenDataChanged(accounts);
        }

        @Override
        public void onAddUserToBlackList(List<String> account) {
        }

        @Override
        public void onRemoveUserFromBlackList(List<String> account) {

        }
    };

    /**
     * Results arrive on the SDK callback, so postValue is used: it accepts calls from any thread
     * and delivers the value on the main thread.
     */
    public void getTeamList(){
        NIMClient.getService(TeamService.class).queryTeamList().setCallback(new RequestCallback<List<Team>>() {
            @Override
            public void onSuccess(List<Team> result) {
                LoginEvent<List<Team>> loginEvent=new LoginEvent<>();
                loginEvent.setCode(0);
                loginEvent.setInfo(result);
                mTeam.postValue(loginEvent);
            }

            @Override
            public void onFailed(int code) {
                LoginEvent<List<Team>> loginEvent=new LoginEvent<>();
                loginEvent.setCode(-1);
                loginEvent.setErrorMsg("未知错误,请重启app!");
                mTeam.postValue(loginEvent);
            }

            @Override
            public void onException(Throwable exception) {
                LoginEvent<List<Team>> loginEvent=new LoginEvent<>();
                loginEvent.setCode(-1);
                loginEvent.setErrorMsg(exception.getMessage());
                mTeam.postValue(loginEvent);
            }
        });
    }

    public void getFriend(){
            // Reads the friend accounts from the UIKit contact provider on an io thread, then maps
            // them to user info in one batch, so one emission yields exactly one posted list.
            Observable.create((ObservableOnSubscribe<List<String>>) e -> {
                e.onNext(NimUIKit.getContactProvider().getUserInfoOfMyFriends());
                e.onComplete();
            }).subscribeOn(Schedulers.io())
                    .map(s -> NimUIKit.getUserInfoProvider().getUserInfo(s))
                    .observeOn(Schedulers.io())
                    .subscribe(new Observer<List<NimUserInfo>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(List<NimUserInfo> nimUserInfos) {
                            mFriends.postValue(nimUserInfos);
                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
    }

    public void getFriendFromRemote(){
        // Accounts come from the SDK friend service. A null or empty list ends the chain with an
        // error, which the subscriber ignores, so mFriends keeps its previous value.
        Observable.create(emitter -> {
            List<String> account=NIMClient.getService(FriendService.class).getFriendAccounts();
            if (account==null||account.isEmpty()){
                emitter.onError(new Throwable("accounts is null"));
                return;
            }
            // Removes blacklisted accounts and the signed-in account before asking the server for
            // their info. For example, friends [a, b, me] with b blacklisted leave [a].
            account.removeAll(NIMClient.getService(FriendService.class).getBlackList());
            account.remove(NimUIKit.getAccount());
            emitter.onNext(account);
            emitter.onComplete();
        }).flatMap(o -> Observable.create(emitter -> NIMClient.getService(UserService.class).fetchUserInfo((List<String>) o).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> nimUserInfos) {
                // Emits only when CommonUtil.CheckListNotNull accepts the fetched list; otherwise
                // nothing is emitted and nothing is posted.
                if (CommonUtil.CheckListNotNull(nimUserInfos)){
                    emitter.onNext(nimUserInfos);
                    emitter.onComplete();
                }
            }

            @Override
            public void onFailed(int code) {
                emitter.onError(new Exception(""));
            }

            @Override
            public void onException(Throwable exception) {
                emitter.onError(exception);
            }
        })))
                .compose(RxSchedulers.applySchedulers())
                .subscribe(o -> {
                    mFriends.postValue((List<NimUserInfo>) o);
        }, throwable -> {

        },() ->{

        });
    }

    /**
     * Passing true attaches both observer fields and false detaches them. The same field instances
     * are passed each time, so a detach matches the earlier attach.
     */
    public void RegistRelationshipListener(boolean register){
        NimUIKit.getContactChangedObservable().registerObserver(friendDataChangedObserver, register);
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, register);
    }

    public MutableLiveData<List<NimUserInfo>> getmFriends() {
        return mFriends;
    }

    public MutableLiveData<LoginEvent> getmTeam() {
        return mTeam;
    }

    private void reloadWhenDataChanged(List<String> accounts) {
        reloadWhenDataChanged(accounts,true);
    }

    /**
     * With reload true, any non-empty list reloads. With reload false, it reloads only if at least
     * one account is a current friend: for [x, y] where only y is a friend, the loop sets
     * needReload at y and stops. A null or empty list never reloads.
     */
    private void reloadWhenDataChanged(List<String> accounts, boolean reload) {
        if (accounts == null || accounts.isEmpty()) {
            return;
        }

        boolean needReload = reload;
        if (!needReload) {
            for (String account : accounts) {
                if (NimUIKit.getContactProvider().isMyFriend(account)) {
                    needReload = true;
                    break;
                }
            }
        }

        if (!needReload) {
            Log.d("CONTACT", "no need to reload contact");
            return;
        }

        getFriend();
    }

    /**
     * Attaches or detaches userInfoObserver, independently of the relationship observers handled
     * by RegistRelationshipListener.
     */
    public void setUserInfoChangeListener(boolean register){
        NimUIKit.getUserInfoObservable().registerObserver(userInfoObserver, register);
    }
}
