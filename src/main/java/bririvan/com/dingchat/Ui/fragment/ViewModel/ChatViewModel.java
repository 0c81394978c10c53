/*
 * Backs a chat screen by joining four injected collaborators: friend operations, chat messaging,
 * team management and search. Most methods forward straight to one collaborator, and some first
 * wrap a single account in a one-element list. Two observers kept as fields turn pushed callbacks
 * into LiveData updates: incoming messages go to getMessages, and team changes refresh the team
 * held by getSearchTeam. They act only after RegisterMessageListener(true) or
 * setTeamInfoChangeListen(true), and because they are fields, the later false call hands back the
 * same instance that was registered.
 */
package bririvan.com.dingchat.Ui.fragment.ViewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.netease.nim.uikit.api.model.team.TeamDataChangedObserver;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.Model.Response;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.repository.Constracts.ChatOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.FriendOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.SearchInfoConstracts;
import bririvan.com.dingchat.repository.Constracts.TeamOperationConstraint;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChatViewModel  extends ViewModel {

    private FriendOperationConstraint repository;
    private ChatOperationConstraint chatRepository ;
    private TeamOperationConstraint teamRespository;
    private SearchInfoConstracts SearchOperation;
    /**
     * postValue may be called from any thread, unlike setValue. Each batch replaces the previous
     * value instead of adding to it, so after a batch of two messages and then a batch of one, the
     * LiveData holds just the one.
     */
    private Observer<List<IMMessage>> incomingMessageObserver = messages ->
            getMessages().postValue(messages);

    /**
     * Keeps the searched team current. When an update contains the team at index 0 of
     * getSearchTeam, that LiveData is replaced by a one-element list holding the updated team, and
     * updates for other teams are ignored, as are all updates while no team search has filled
     * that value.
     */
    TeamDataChangedObserver teamDataChangedObserver = new TeamDataChangedObserver() {
        @Override
        public void onUpdateTeams(List<Team> teams) {
            if(CommonUtil.CheckListNotNull(teams)){
                for (Team team : teams){
                    // The && chain stops before get(0) unless the current search value passed
                    // CheckListNotNull. For a current value [A] and an update [B, A2], B is
                    // skipped and [A2] is posted.
                    if(CommonUtil.CheckNotNull(team.getId())&&CommonUtil.CheckListNotNull(SearchOperation.getmTeam().getValue())&&
                            team.getId().equals(SearchOperation.getmTeam().getValue().get(0).getId())){
                        List<Team> updatedTeams = new ArrayList<>();
                        updatedTeams.add(team);
                        // The posted list always has exactly one element, replacing whatever the
                        // search value held before.
                        SearchOperation.getmTeam().postValue(updatedTeams);
                    }
                }
            }
        }

        @Override
        public void onRemoveTeam(Team team) {

        }
    };

    /**
     * Parameter order is friend, chat, team, search, and ChatViewModel_Factory passes its
     * providers' values in that order.
     */
    @Inject
    public ChatViewModel(FriendOperationConstraint repository, ChatOperationConstraint chatRepository,
                         TeamOperationConstraint teamRespository, SearchInfoConstracts constracts){
        this.repository = repository;
        this.SearchOperation = constracts;
        this.chatRepository = chatRepository;
        this.teamRespository = teamRespository;
    }

    public void SearchFriend(String account){
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        SearchOperation.SearchFriend(accounts);
    }

    public MutableLiveData<List<NimUserInfo>> getSearchResult(){
        return SearchOperation.getmResult();
    }

    public void SearchTeam(String TeamId){
        SearchOperation.SearchTeam(TeamId);
    }

    public void SearchTeamFirstCache(String teamId){
        SearchOperation.SearchTeamFirstCache(teamId);
    }

    public MutableLiveData<List<Team>> getSearchTeam(){
        return SearchOperation.getmTeam();
    }

    public void queryMemberList(String teamId){
        teamRespository.queryMemberList(teamId);
    }

    public void queryMemberFromMemory(String teamId){teamRespository.queryMemberListFromMemory(teamId);}

    public void queryMemberByAccount(String account,String TeamId){
        teamRespository.queryMemberByAccount(account,TeamId);
    }

    public MutableLiveData<List<TeamMember>> getmTeamMember(){
        return teamRespository.getmTeamMember();
    }

    public MutableLiveData<TeamMember> getMember(){
        return teamRespository.getAtTeamMember();
    }

    public  boolean IsFriend(String account){
        return repository.IsFriend(account);
    }

    public  boolean isInBlack(String account){
        return repository.isInBlackList(account);
    }

    public  void DeleteFriend(String account){
        repository.DeletaFriend(account);
    }

    public  void AddFriend(String account){
        repository.AddFriend(account);
    }

    public  void AddBlackList(String account){
        repository.AddBlackList(account);
    }

    public MutableLiveData<LoginEvent> RegistCall() {
        return repository.RegistCall();
    }

    public Observable<ResultEvent> quitTeam(String teamId){
        return teamRespository.quitTeam(teamId);
    }

    public Observable<ResultEvent> dismiss(String teamId){
        return teamRespository.dismissTeam(teamId);
    }

    /**
     * The team collaborator takes a list of accounts, so the single account is wrapped;
     * removeManager below does the same.
     */
    public Observable<ResultEvent> addManager(String TeamId,String account){
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        return teamRespository.addManager(TeamId,accounts);
    }

    public Observable removeMember(String TeamId, String account){
        return teamRespository.removeMember(TeamId,account);
    }

    public Observable removeManager(String teamId,String account){
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        return teamRespository.removeManager(teamId,accounts);
    }

    public Observable<Object> UpdateMyNick(String TeamId, String name){
        return teamRespository.UpdateMyNick(TeamId,name);
    }

    public Observable muteTeamMember(String TeamId,String account,boolean ischecked){
        return teamRespository.muteTeamMember(TeamId,account,ischecked);
    }

    public Observable<ResultEvent> InviteMemver(String TeamId,List<String> accounts){
        return teamRespository.InviteTeamMember(TeamId,accounts);
    }

    public Observable<Object> UpdateTeamInfo(String TeamId, TeamFieldEnum field, Serializable value){
        return teamRespository.UpdateTeamInfo(TeamId,field,value);
    }

    /**
     * Passes the field observer, so a true call followed by a false call registers and then
     * unregisters the same object.
     */
    public void setTeamInfoChangeListen(boolean setRegister){
        teamRespository.setTeamInfoChangeListener(teamDataChangedObserver,setRegister);
    }

    public void setMemberInfoChangeListener(boolean register){
        teamRespository.setMemberInfoChangeListener(null,register);
    }

    public Observable<String> SendMessageToTulinRobot(IMMessage message){
        return chatRepository.SendMessageToTulinRobot(message);
    }

    public Observable<Object> IsRefuseMessage(String contactId , boolean refuse){
        return chatRepository.IsRefuseMessage(contactId,refuse);
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type Response<JsonObject> at run time,
     * which Response.class alone would lose to erasure. A fresh Gson is built for each emitted
     * value. If the content cannot be parsed into that shape, the exception thrown inside map
     * reaches subscribers as onError.
     */
    public  Observable<Response<JsonObject>> IsRobot(String contactId){
        return chatRepository.IsRobot(contactId)
                .map(content -> {
                    Gson gson = new Gson();
                    return gson.fromJson(content,new TypeToken<Response<JsonObject>>(){}.getType());
                });
    }

    public Observable<ResultEvent> SendMessage(IMMessage message){
        return chatRepository.SendMessage(message);
    }

    public void SendToTulin(IMMessage message){
    }

    /**
     * Only this method applies RxSchedulers.applySchedulers here; the other Observable methods
     * return the collaborator's stream unchanged, leaving scheduling to it or to the subscriber.
     */
    public Observable<Object> CleanHistory(String contactId, SessionTypeEnum type){
        return chatRepository.CleanChatHistory(contactId,type)
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Passes the same instance each time, as with the team observer, so unregistering with false
     * matches the earlier registration.
     */
    public void RegisterMessageListener(boolean register){
        chatRepository.RegisterListener(incomingMessageObserver,register);
    }

    /**
     * The message observer also calls this method, so it posts into whatever LiveData the chat
     * collaborator returns at callback time.
     */
    public MutableLiveData<List<IMMessage>> getMessages(){
        return chatRepository.getmObservable();
    }

}
