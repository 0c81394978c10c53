/*
 * Wraps the NIM FriendService for the checks and changes to friends and the blacklist. The two
 * checks query the SDK synchronously and return its answer directly. The add and blacklist
 * requests run asynchronously. Deletion results come back through the Event LiveData, which
 * callers get from RegistCall.
 */
package bririvan.com.dingchat.repository;

import android.arch.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.repository.Constracts.FriendOperationConstraint;

import java.util.List;

public class AddFriendRepository implements FriendOperationConstraint {

    private MutableLiveData<List<NimUserInfo>> mResult;
    /**
     * Carries delete outcomes as LoginEvent codes. postValue lets SDK callbacks post from any
     * thread, but if several posts arrive before the main thread runs, observers receive only the
     * latest one.
     */
    private MutableLiveData<LoginEvent> Event;

    public AddFriendRepository()
    {
        mResult=new MutableLiveData<>();
        Event=new MutableLiveData<>();

    }

    @Override
    public boolean IsFriend(String account) {
        return NIMClient.getService(FriendService.class).isMyFriend(account);
    }

    @Override
    public boolean isInBlackList(String account) {
        return NIMClient.getService(FriendService.class).isInBlackList(account);
    }

    @Override
    public void DeletaFriend(String account) {
        NIMClient.getService(FriendService.class).deleteFriend(account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                // Code 0 marks a successful delete.
                LoginEvent registerEvent=new LoginEvent();
                registerEvent.setCode(0);
                Event.postValue(registerEvent);
            }

            @Override
            public void onFailed(int code) {
                // onFailed posts only -1 and drops the SDK's numeric error code, so observers
                // cannot tell one failure reason from another.
                LoginEvent registerEvent=new LoginEvent();
                registerEvent.setCode(-1);
                Event.postValue(registerEvent);
            }

            @Override
            public void onException(Throwable exception) {
                // Unlike onFailed, the exception path also carries the exception's message as the
                // error text.
                LoginEvent registerEvent=new LoginEvent();
                registerEvent.setCode(-1);
                registerEvent.setErrorMsg(exception.getMessage());
                Event.postValue(registerEvent);
            }
        });

    }

    @Override
    public void AddFriend(String account) {
        // DIRECT_ADD adds the account without a verification round, and the fixed postscript
        // string is sent along as the request's message.
        VerifyType verifyType = VerifyType.DIRECT_ADD;
        String msg="好友请求附言";
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, verifyType, msg)).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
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
    public void AddBlackList(String account) {
        NIMClient.getService(FriendService.class).addToBlackList(account).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Always returns the same LiveData instance, so every observer shares the delete results.
     */
    @Override
    public MutableLiveData<LoginEvent> RegistCall() {
        return Event;
    }

    public MutableLiveData<List<NimUserInfo>> getmResult() {
        return mResult;
    }
}
