/*
 * Looks up users, teams and team members and posts each result to its own LiveData. SearchFriend
 * and SearchTeam always query the server. SearchTeamFirstCache and queryMemberByAccount try the
 * UIKit cache first and reach the server only on a miss, using a concat followed by takeUntil.
 * Every lookup ignores failures, so after an error observers simply see no new value.
 */
package bririvan.com.dingchat.repository;

import android.arch.lifecycle.MutableLiveData;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.repository.Constracts.SearchInfoConstracts;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchInfoRepository implements SearchInfoConstracts {
    private MutableLiveData<List<NimUserInfo>> mResult=new MutableLiveData<>();
    /**
     * Holds a one-element list, so single-team results fit the list-typed contract.
     */
    private MutableLiveData<List<Team>> mTeam=new MutableLiveData<>();
    /**
     * Receives a single member from queryMemberByAccount, while mTeamMember receives whole member
     * lists from queryMemberList.
     */
    private MutableLiveData<TeamMember> AtTeamMember=new MutableLiveData<>();
    private MutableLiveData<List<TeamMember>> mTeamMember=new MutableLiveData<>();

    @Override
    public void SearchFriend(List<String> account) {
        // Fetches the given accounts from the server without consulting any cache, and posts the
        // result list as returned.
        NIMClient.getService(UserService.class).fetchUserInfo(account).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> param) {
                mResult.postValue(param);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    public MutableLiveData<List<NimUserInfo>> getmResult() {
        return mResult;
    }

    @Override
    public void SearchTeam(String id) {
        NIMClient.getService(TeamService.class).searchTeam(id).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                // Wraps the single match in a list for mTeam.
                List<Team> list=new ArrayList<>();
                list.add(param);
                mTeam.postValue(list);
            }

            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    @Override
    public MutableLiveData<List<Team>> getmTeam() {
        return mTeam;
    }

    @Override
    public void SearchTeamFirstCache(String id) {
        // Emits the cached team only if one is present, then completes either way, so an empty
        // completion is how concat learns of a cache miss.
        Observable<Team> cache=Observable.create((ObservableOnSubscribe<Team>) e -> {
            Team team=NimUIKit.getTeamProvider().getTeamById(id);
            if (team != null) {
                e.onNext(team);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.newThread());

        // Creating this Observable sends no request; searchTeam runs only if concat subscribes to
        // it after the cache completes empty. RxJava forbids null items, so the takeUntil test
        // passes on the first item and ends the stream. For example, a cached team gives exactly
        // one post and no network call.
        Observable<Team> remote=Observable.<Team>create(e -> {
            NIMClient.getService(TeamService.class).searchTeam(id).setCallback(new RequestCallback<Team>() {
                @Override
                public void onSuccess(Team param) {
                    e.onNext(param);
                    e.onComplete();
                }

                @Override
                public void onFailed(int code) {
                    // The failure code travels only inside the error message, which the subscriber
                    // ignores.
                    e.onError(new UnknownError("ErrorCode : "+code));
                }

                @Override
                public void onException(Throwable exception) {
                    e.onError(exception);
                }
            });
        }).subscribeOn(Schedulers.newThread());


        // the remote lookup only runs when the cache yields nothing
        Observable.concat(cache,remote).takeUntil(o -> o != null).subscribe(o -> {
            // Each posted list holds exactly one team, because the first item ends the stream.
            List<Team> list=new ArrayList<>();
            list.add(o);
            mTeam.postValue(list);
        }, throwable -> {
        });
    }

    @Override
    public void queryMemberByAccount(String teamId, String accid) {
        Observable<TeamMember> cache=Observable.create((ObservableOnSubscribe<TeamMember>) e -> {
            // Follows the same cache-first pattern as SearchTeamFirstCache, keyed by team id and
            // account.
            TeamMember member=NimUIKit.getTeamProvider().getTeamMember(teamId,accid);
            if (member != null) {
                e.onNext(member);
            }
            e.onComplete();
        }).subscribeOn(Schedulers.newThread());

        Observable<TeamMember> remote=Observable.<TeamMember>create(e -> {
            // A failed fetch errors with an empty Throwable, dropping the result code, and the
            // subscriber ignores it.
            NimUIKit.getTeamProvider().fetchTeamMember(teamId, accid, (success, result, code) -> {
                if (success){
                    e.onNext(result);
                    e.onComplete();
                }else {
                    e.onError(new Throwable());
                }
            });
        }).subscribeOn(Schedulers.newThread());

        // takeUntil stops after the first member, so a cache hit never triggers the remote fetch.
        Observable.concat(cache,remote).takeUntil(o -> o != null).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> AtTeamMember.postValue(o), throwable -> {
                });
    }

    @Override
    public MutableLiveData<TeamMember> getAtTeamMember() {
        return AtTeamMember;
    }

    @Override
    public MutableLiveData<List<TeamMember>> getmTeamMember() {
        return mTeamMember;
    }

    @Override
    public void queryMemberList(String teamId) {
        // Posts only on success, and only when CommonUtil.CheckListNotNull accepts the list;
        // otherwise mTeamMember keeps its previous value.
        NimUIKit.getTeamProvider().fetchTeamMemberList(teamId, (success, result, code) -> {
            if (success){
                if(CommonUtil.CheckListNotNull(result))
                   mTeamMember.postValue(result);
            }
        });
    }
}
