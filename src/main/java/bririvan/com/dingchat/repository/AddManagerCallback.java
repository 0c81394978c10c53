package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.TeamMember;

import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.ObservableEmitter;

import java.util.List;

/**
 * Turns the addManagers result into a ResultEvent: code 1 on success, code 0 with an error text on
 * failure. The stream ends with onComplete, so subscribers tell failure apart only by the code. A
 * success with no member list completes with no event.
 */
class AddManagerCallback implements RequestCallback<List<TeamMember>> {
    final TeamRespository respository;
    final ResultEvent event;
    final ObservableEmitter emitter;
     AddManagerCallback(TeamRespository respository,ResultEvent event,ObservableEmitter e) {
        this.respository = respository;
        this.event=event;
        emitter=e;
    }

    @Override
    public void onSuccess(List<TeamMember> param) {
        if (CommonUtil.CheckListNotNull(param)){
            event.setCode(1);
            event.setMsg("成功");
            emitter.onNext(event);
            emitter.onComplete();
        } else emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        // A failure with code 7 yields the error text "error code 7".
        event.setCode(0);
        event.setError("error code " +code);
        emitter.onNext(event);
        emitter.onComplete();
    }

    @Override
    public void onException(Throwable exception) {
        event.setCode(0);
        event.setError("error " +exception.getMessage());
        emitter.onNext(event);
        emitter.onComplete();
    }
}
