/*
 * Reports quitTeam as one ResultEvent and completion: code 1 on success, code 0 on failure or
 * exception, with no path calling onError.
 */
package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;

import bririvan.com.dingchat.Event.ResultEvent;

import io.reactivex.ObservableEmitter;

class QuitTeamCallback implements RequestCallback<Void>{
    final TeamRespository respository;
    final ResultEvent event;
    final ObservableEmitter emitter;

    QuitTeamCallback(TeamRespository respository, ResultEvent event, ObservableEmitter e) {
        this.respository = respository;
        this.event=event;
        emitter = e;
    }

    @Override
    public void onSuccess(Void param) {
        event.setCode(1);
        emitter.onNext(event);emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        // The failure code is not recorded; the event carries only code 0.
        event.setCode(0);
        emitter.onNext(event);emitter.onComplete();
    }

    @Override
    public void onException(Throwable exception) {
        event.setCode(0);
        // The exception message is the only error text this callback ever sets.
        event.setError(exception.getMessage());
        emitter.onNext(event);
        emitter.onComplete();
    }
}
