package bririvan.com.dingchat.Ui.fragment.ChatgroupViewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.friend.FriendService;

import java.util.List;

/**
 * The accounts of the people the user can chat with: the friends, loaded once per view model.
 */
public class ChatgroupViewModel extends ViewModel {
    private MutableLiveData<List<String>> users;

    public MutableLiveData<List<String>> getUsers() {
        if (users == null) {
            users = new MutableLiveData<>();
            users.setValue(NIMClient.getService(FriendService.class).getFriendAccounts());
        }
        return users;
    }
}
