/*
 * Bridges searchTeam to an Observable that emits the found Team and then completes, or ends with
 * onError on a failure code or exception, which the empty error handler in SearchTeamFirstCache
 * swallows, leaving mTeam unchanged.
 */
package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.team.model.Team;

import io.reactivex.ObservableEmitter;

class SearchTeamCallback implements RequestCallback<Team> {
    final TeamRespository respository;
    final ObservableEmitter emitter;

     SearchTeamCallback(TeamRespository respository,ObservableEmitter e) {
        this.respository = respository;
        emitter = e;
    }

    @Override
    public void onSuccess(Team param) {
        emitter.onNext(param);
        emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        emitter.onError(new UnknownError("ErrorCode : " +code));
    }

    @Override
    public void onException(Throwable exception) {
        emitter.onError(exception);
    }
}
