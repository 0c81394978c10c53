package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Reports removeManagers as a ResultEvent: code 1 on success, code 0 with error text otherwise.
 * Failures go through onNext, never onError. A success with no member list completes with no event.
 */
class RemoveManagerCallback implements RequestCallback<List<TeamMember>> {
    final TeamRespository respository;
    final ResultEvent event;
    final ObservableEmitter emitter;

     RemoveManagerCallback(TeamRespository respository,ResultEvent event,ObservableEmitter e){
        this.respository = respository;
        this.event=event;
        emitter=e;
    }

    @Override
    public void onSuccess(List<TeamMember> param) {
        if (CommonUtil.CheckListNotNull(param)){
            event.setCode(1);
            event.setMsg("");
            emitter.onNext(event);
            emitter.onComplete();
        } else emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        event.setCode(0);
        // There is no space before the number, so code 7 yields "error code7".
        event.setError("error code" +code);
        emitter.onNext(event);
        emitter.onComplete();
    }

    @Override
    public void onException(Throwable exception) {
        event.setCode(0);
        event.setError("error " + exception.getMessage());
        emitter.onNext(event);
        emitter.onComplete();
    }
}
