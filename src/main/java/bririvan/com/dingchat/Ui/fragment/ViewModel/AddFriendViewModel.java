/*
 * Gives a screen for finding users and teams and for managing a friend relationship, all by
 * forwarding to two injected collaborators: search calls go to the SearchInfoConstracts instance,
 * and friend and blacklist calls go to the FriendOperationConstraint instance. Search methods
 * return nothing. The UI reads their results from the MutableLiveData objects that the getters
 * fetch from the search collaborator, while the friend and blacklist checks answer synchronously
 * as booleans.
 */
package bririvan.com.dingchat.Ui.fragment.ViewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.repository.Constracts.FriendOperationConstraint;
import bririvan.com.dingchat.repository.Constracts.SearchInfoConstracts;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddFriendViewModel extends ViewModel {
    private SearchInfoConstracts SearchOperation;
    private FriendOperationConstraint repository;

    /**
     * Dagger supplies both collaborators; AddFriendViewModel_Factory calls this with one value
     * from each of its providers.
     */
    @Inject
    public AddFriendViewModel(SearchInfoConstracts constracts,FriendOperationConstraint repository){
        this.SearchOperation = constracts;
        this.repository = repository;
    }

    /**
     * The search collaborator takes a list, so the single account becomes a one-element list.
     */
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
}
