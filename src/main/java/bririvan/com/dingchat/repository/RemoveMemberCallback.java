/*
 * Reports removeMember as a ResultEvent: code 1 with an empty message on success, code 0 with
 * error text otherwise, each followed by onComplete, so the stream never errors.
 */
package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;

import bririvan.com.dingchat.Event.ResultEvent;

import io.reactivex.ObservableEmitter;

class RemoveMemberCallback implements RequestCallback<Void> {
    final TeamRespository respository;
    final ResultEvent event;
    final ObservableEmitter emitter;

     RemoveMemberCallback(TeamRespository respository, ResultEvent event, ObservableEmitter e) {
        this.respository = respository;
        this.event=event;
        emitter=e;
    }

    @Override
    public void onSuccess(Void param) {
        event.setCode(1);
        event.setMsg("");
        emitter.onNext(event);
        emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        event.setCode(0);
        // A failure code such as 403 becomes "error code 403"; an exception becomes "error "
        // followed by its message.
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
