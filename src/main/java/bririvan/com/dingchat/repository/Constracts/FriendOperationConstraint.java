/*
 * Declares friend and blacklist operations keyed by account. IsFriend and isInBlackList answer
 * synchronously with a boolean, while deleting, blacklisting and sending requests return void.
 * RegistCall exposes LiveData of LoginEvent.
 */
package bririvan.com.dingchat.repository.Constracts;

import android.arch.lifecycle.MutableLiveData;

import bririvan.com.dingchat.Event.LoginEvent;

public interface FriendOperationConstraint {
    /**
     * 通过or删除好友申请回调
     * @return
     */
    MutableLiveData<LoginEvent> RegistCall();

    /**
     * 判断指定账号是否已是好友
     *
     */
    boolean IsFriend(String account);

    /**
     * 删除好友
     */
    void DeletaFriend(String account);
    /**
     * 黑名单操作
     *
     */
    boolean isInBlackList(String account);

    void AddBlackList(String account);
    /**
     * 发送好友请求
     * @param Tag
     */
    void AddFriend(String Tag);
}
