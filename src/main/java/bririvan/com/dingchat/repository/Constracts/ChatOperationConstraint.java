package bririvan.com.dingchat.repository.Constracts;

import android.arch.lifecycle.MutableLiveData;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import io.reactivex.Observable;

import java.util.List;

/**
 * Chat results arrive asynchronously as Observables; incoming message lists come through the
 * registered observer or the LiveData below.
 */
public interface ChatOperationConstraint {


    /**
     * The lookup is asynchronous, and its answer is emitted as a String rather than a boolean.
     */
    Observable<String> IsRobot(String account);


    /**
     * 通过图灵机器人回复
     * @param message
     */
    Observable<String> SendMessageToTulinRobot(IMMessage message);


    /**
     * 注册监听器
     * @param observer
     * @param register
     */
    void RegisterListener(Observer<List<IMMessage>> observer, boolean register);
    /**
     * 发送消息
     * @param message
     */
    Observable SendMessage(IMMessage message);

    /**
     * 清除历史记录
     * @param id
     * @param sessionTypeEnum
     */
    Observable CleanChatHistory(String id, SessionTypeEnum sessionTypeEnum);

    /**
     * 设置为拒绝接收匿名用户信息
     * @param sessionId
     * @param OnPostive
     */
    Observable<Object> IsRefuseMessage(String sessionId,boolean OnPostive);

    /**
     * Exposes a LiveData of message lists so that UI code can observe updates.
     */
    MutableLiveData<List<IMMessage>> getmObservable();
}
