/*
 * Reports dismissTeam as one ResultEvent followed by completion: code 1 on success, code 0
 * otherwise, so this stream never calls onError.
 */
package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;

import bririvan.com.dingchat.Event.ResultEvent;

import io.reactivex.ObservableEmitter;

class DismissTeamCallback implements RequestCallback<Void> {
    final TeamRespository respository;
    final ResultEvent event;
    final ObservableEmitter emitter;

    DismissTeamCallback(TeamRespository respository, ResultEvent event, ObservableEmitter e) {
        this.respository = respository;
        this.event = event;
        emitter = e;
    }

    @Override
    public void onSuccess(Void param) {
        event.setCode(1);
        emitter.onNext(event);
        emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        // A server failure carries only code 0; the numeric failure code is not recorded anywhere
        // in the event.
        event.setCode(0);
        emitter.onNext(event);
        emitter.onComplete();
    }

    @Override
    public void onException(Throwable exception) {
        event.setCode(0);
        // The exception path is the only one here that fills in error text, using the exception's
        // message.
        event.setError(exception.getMessage());
        emitter.onNext(event);
        emitter.onComplete();
    }
}
