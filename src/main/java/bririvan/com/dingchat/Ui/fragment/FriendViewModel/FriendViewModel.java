/*
 * Gives the UI friend and team data by forwarding every call to an injected FriendRepository, and
 * holds no other state. The load and listener methods start repository work, and the two getters
 * return the repository's own LiveData. Observers therefore see whatever the repository posts
 * after a load.
 */
package bririvan.com.dingchat.Ui.fragment.FriendViewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.repository.FriendRepository;

import java.util.List;

import javax.inject.Inject;

public class FriendViewModel extends ViewModel {

    private FriendRepository friendRepository;

    @Inject
    public FriendViewModel(FriendRepository repository) {
        this.friendRepository = repository;
    }

    public void getFriendList() {
        friendRepository.getFriend();
    }

    public void getTeamList() {
        friendRepository.getTeamList();
    }

    /**
     * The flag is passed through unchanged, and FriendRepository decides what true and false do.
     */
    public void RegistRelationshipListener(boolean isRegister) {
        friendRepository.RegistRelationshipListener(isRegister);
    }

    public void setUserInfoChangeListener(boolean isRegister) {
        friendRepository.setUserInfoChangeListener(isRegister);
    }

    public void getFriendFromRemote(){
        friendRepository.getFriendFromRemote();
    }

    /**
     * Team results are typed as LoginEvent because that is what FriendRepository.getmTeam returns.
     */
    public MutableLiveData<LoginEvent> getTeamLiveData() {
        return friendRepository.getmTeam();
    }

    public MutableLiveData<List<NimUserInfo>> getFriendLiveData() {
        return friendRepository.getmFriends();
    }

}
