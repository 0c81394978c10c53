/*
 * Keeps the current team, its member list and a single looked-up member in three LiveData fields,
 * and fills them from the NIM UIKit cache, the TeamService or change observers. Void query methods
 * post into those fields, and every write uses postValue, which is allowed from any thread,
 * because most writes run on worker threads. Methods that change a team return a cold Observable
 * that sends its request only when subscribed and hands the emitter to a callback, so each
 * subscription sends a new request. Most of these callbacks report failure as a ResultEvent item
 * with code 0, while search, nickname and team-info updates signal onError. The team observers
 * compare incoming data with the first team in mTeam, so a team must be loaded before they fire.
 */
package bririvan.com.dingchat.repository;

import android.arch.lifecycle.MutableLiveData;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nim.uikit.api.model.team.TeamMemberDataChangedObserver;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.repository.Constracts.TeamOperationConstraint;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TeamRespository implements TeamOperationConstraint {
    /**
     * Member list of the current team, replaced by queryMemberList and queryMemberListFromMemory
     * and edited in place when members are removed.
     */
    private MutableLiveData<List<TeamMember>> mTeamMember = new MutableLiveData<>();
    /**
     * Holds the member found by queryMemberByAccount.
     */
    private MutableLiveData<TeamMember> AtTeamMember = new MutableLiveData<>();
    /**
     * Whenever it is set, this holds a list of exactly one team; the observers read element 0 as
     * the current team.
     */
    private MutableLiveData<List<Team>> mTeam = new MutableLiveData<>();

    public TeamRespository() {
    }

    public void SearchTeamFirstCache(final String TeamId) {
        // local cache first, the server is only asked when the cache has nothing
        Observable.concat(Observable.create(e -> {
            Team team = NimUIKit.getTeamProvider().getTeamById(TeamId);
            if (team != null)
                e.onNext(team);
            // Completing without an item on a cache miss is what lets concat subscribe to the
            // server source.
            e.onComplete();
        }).subscribeOn(Schedulers.newThread()),
                Observable.create(e -> {
                    // The server source is subscribed only after the cache source completes empty.
                    NIMClient.getService(TeamService.class).searchTeam(TeamId)
                            .setCallback(new SearchTeamCallback(this,e));
                }).subscribeOn(Schedulers.newThread()))
                .takeUntil(e->e!=null)
                .subscribe(data->{
                    // takeUntil ends the stream after the first item, because RxJava 2 never emits
                    // null, so at most one team reaches this handler.
                    List<Team> teams = new ArrayList<>();
                    teams.add((Team) data);
                    mTeam.postValue(teams);
                }, throwable -> {
                });
    }
    /**
     * Queries the server directly without the cache; failures and exceptions are ignored, so mTeam
     * changes only on success.
     */
    public void SearchTeam(String TeamId) {
        NIMClient.getService(TeamService.class).searchTeam(TeamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                List<Team> teams = new ArrayList<>();
                teams.add(param);
                mTeam.postValue(teams);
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
    public Observable InviteTeamMember(String Tid, List<String> Account) {
        // The request starts on an io thread, and InviteMembersCallback's ResultEvent is delivered
        // on the main thread.
        return Observable.create(e -> {
            NIMClient.getService(TeamService.class).addMembers(Tid,Account).setCallback(new InviteMembersCallback(this,e));
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable UpdateTeamInfo(String Tids, TeamFieldEnum tfe,Serializable value) {
        // No schedulers are applied, so the request is sent on whichever thread subscribes unless
        // the caller adds subscribeOn.
        return Observable.create(e -> {
            NIMClient.getService(TeamService.class).updateTeam(Tids,tfe,value).setCallback(new UpdateTeamInfoCallback(this,e));
        });
    }

    /**
     * Replaces mTeam with the incoming team whose id matches the current one; this expects mTeam
     * to hold a team already, since it reads element 0.
     */
    Observer<List<Team>> teamUpdateObserver = teams -> {
       for (Team team : teams){
          if (CommonUtil.CheckNotNull(team.getId())&& team.getId().equals(mTeam.getValue().get(0).getId())){
              List<Team> teams1 = new ArrayList<>();
              teams1.add(team);
              mTeam.postValue(teams1);
          }
       }
    };
    TeamMemberDataChangedObserver memberUpdateObserver = new TeamMemberDataChangedObserver() {
        @Override
        public void onUpdateTeamMember(List<TeamMember> members) {
            if (CommonUtil.CheckListNotNull(members)){
                // One member of the current team is enough to refetch the whole list, hence the
                // break after the first hit.
                for (TeamMember member:members){
                    if (member.getTid().equals(mTeam.getValue().get(0).getId())){
                        queryMemberList(mTeam.getValue().get(0).getId());
                        break;
                    }
                }
            }
        }

        @Override
        public void onRemoveTeamMember(List<TeamMember> member) {
            // Removes each departed account from the current list in place and reposts the same
            // list object once per removal; this expects mTeamMember to hold a list already.
            for (TeamMember m : member){
                Iterator<TeamMember> iterator = mTeamMember.getValue().iterator();
                while (iterator.hasNext()){
                    TeamMember t = iterator.next();
                    if (m.getAccount().equals(t.getAccount())){
                        iterator.remove();
                        mTeamMember.postValue(mTeamMember.getValue());
                    }
                }
            }
        }
    };
    /**
     * Uses the same matching rule as teamUpdateObserver; this is the instance that
     * setTeamInfoChangeListener(boolean) registers with UIKit.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            for (Team team : teams){
                if (CommonUtil.CheckNotNull(team.getId())&& team.getId().equals(mTeam.getValue().get(0).getId())){
                    List<Team> teams1 = new ArrayList<>();
                    teams1.add(team);
                    mTeam.postValue(teams1);
                }
            }
        }
        @Override
        public void onRemoveTeam(Team team) {

        }
    };
    /**
     * Passing true registers teamDataChangedObserver and false unregisters it, so each
     * registration needs a later call with false.
     */
    public void setTeamInfoChangeListener(boolean Register) {
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(teamDataChangedObserver, Register);
    }
    public void setMemberInfoChangeListener(boolean Register) {
    }

    @Override
    public void queryMemberList(String Tid) {
        // Posts only when the fetch succeeds and the list passes CheckListNotNull; otherwise
        // mTeamMember keeps its last value.
        NimUIKit.getTeamProvider().fetchTeamMemberList(Tid, (success, result, tag) -> {
            if (success){
                if (CommonUtil.CheckListNotNull(result))
                mTeamMember.postValue(result);
            }
        });
    }

    @Override
    public void queryMemberListFromMemory(String Tid) {
       // observeOn delivers the completion, and with it this action, on an io thread, and whatever
       // the cache returns is posted as it is.
       Completable.complete().observeOn(Schedulers.io())
               .subscribe(()->{
                   mTeamMember.postValue(NimUIKit.getTeamProvider().getTeamMemberList(Tid));
               });
    }

    @Override
    public Observable quitTeam(String teamId) {

        // Each subscription creates its own ResultEvent and sends a new quit request on an io
        // thread, with the result delivered on the main thread.
        return Observable.create(e -> {
            ResultEvent event = new ResultEvent();
            NIMClient.getService(TeamService.class).quitTeam(teamId).setCallback(new QuitTeamCallback(this,event,e));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable dismissTeam(String teamId) {
        // Uses the same pattern as quitTeam: a fresh ResultEvent per subscription, with the
        // request on io and the result on the main thread.
        return Observable.create(e -> {
            ResultEvent event = new ResultEvent();
            NIMClient.getService(TeamService.class).dismissTeam(teamId).setCallback(new DismissTeamCallback(this,event,e));
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable UpdateMyNick(String TeamId, String NewNick) {
        return Observable.create(e -> {
            // On success the stream completes with no item; UpdateMyNickCallback reports failures
            // through onError.
            NIMClient.getService(TeamService.class).updateMyTeamNick(TeamId,NewNick).setCallback(new UpdateMyNickCallback(this,e));
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void queryMemberByAccount(String teamId, String account) {
        // local cache first, the server is only asked when the cache has nothing
        Observable.concat(
                Observable.create(e->{
                    TeamMember result = NimUIKit.getTeamProvider().getTeamMember(teamId, account);
                    if (result != null)
                        e.onNext(result);
                    // On a cache miss the source completes empty, so concat falls through to
                    // fetchTeamMember.
                    e.onComplete();
                }).subscribeOn(Schedulers.newThread()),
                Observable.create(e->{
                    NimUIKit.getTeamProvider().fetchTeamMember(teamId, account, (success, result, tag)->{
                        // A failed fetch ends with a bare Throwable that the empty error handler
                        // swallows, leaving AtTeamMember unchanged.
                        if (success){
                            e.onNext(result);
                            e.onComplete();
                        }else e.onError(new Throwable());
                    });
                }).subscribeOn(Schedulers.newThread()))
                .takeUntil(e->e!=null)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(e->{
                    AtTeamMember.postValue((TeamMember) e);
        }, throwable -> {
        });
    }

    @Override
    public Observable addManager(String TeamId, List<String> AccountList) {
        return Observable.create(e->{
             // Failures arrive as a ResultEvent with code 0 rather than onError, and a success
             // with no member list completes without any item.
             ResultEvent event = new ResultEvent();
             NIMClient.getService(TeamService.class).addManagers(TeamId,AccountList).setCallback(new AddManagerCallback(this,event,e));
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable removeMember(String TeamId, String Account) {
        return Observable.create(e->{
            // RemoveMemberCallback delivers the outcome as a ResultEvent with code 1 or 0, each
            // followed by completion.
            ResultEvent event = new ResultEvent();
            NIMClient.getService(TeamService.class).removeMember(TeamId,Account).setCallback(new RemoveMemberCallback(this,event,e));
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable removeManager(String Tid, List<String> Account) {
        return Observable.create(e->{
            // As with addManager, a success without a member list completes with no item.
            ResultEvent event = new ResultEvent();
            NIMClient.getService(TeamService.class).removeManagers(Tid,Account).setCallback(new RemoveManagerCallback(this,event,e));
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public Observable muteTeamMember(String Tid, String account, boolean mute) {
        return Observable.create(e->{
            ResultEvent event = new ResultEvent();
            // The mute flag is passed straight through, and MuteMemberCallback reports the outcome
            // as a ResultEvent.
            NIMClient.getService(TeamService.class).muteTeamMember(Tid,account,mute).setCallback(new MuteMemberCallback(this,event,e));
        }).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public void setTeamInfoChangeListener(TeamDataChangedObserver observer, boolean Register) {
        // Unlike the boolean-only overload, this registers the caller's observer rather than
        // teamDataChangedObserver.
        NimUIKit.getTeamChangedObservable().registerTeamDataChangedObserver(observer, Register);
    }

    @Override
    public void setMemberInfoChangeListener(TeamMemberDataChangedObserver observer, boolean Register) {

    }

    @Override
    public MutableLiveData<List<TeamMember>> getmTeamMember() {
        // Returns the field itself, so any observer attached to it sees every later post.
        return mTeamMember;
    }

    @Override
    public MutableLiveData<TeamMember> getAtTeamMember() {
        return AtTeamMember;
    }

    public MutableLiveData<List<Team>> getmTeam() {
        return mTeam;
    }
}
