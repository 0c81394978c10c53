package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;

import bririvan.com.dingchat.Event.ResultEvent;

import io.reactivex.ObservableEmitter;

/**
 * Reports muteTeamMember through the ResultEvent that TeamRespository creates for each
 * subscription: code 1 with an empty message, or code 0 with error text, each followed by
 * onComplete, so no path calls onError.
 */
class MuteMemberCallback implements RequestCallback<Void> {
    final TeamRespository respository;
    final ResultEvent resultEvent;
    final ObservableEmitter emitter;

     MuteMemberCallback(TeamRespository respository, ResultEvent event, ObservableEmitter e) {
        this.respository = respository;
        this.resultEvent=event;
        emitter=e;
    }

    @Override
    public void onSuccess(Void param) {
        resultEvent.setCode(1);
        resultEvent.setMsg("");
        emitter.onNext(resultEvent);
        emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        resultEvent.setCode(0);
        // A failure code of 404, for example, yields "Error code 404"; the exception path below
        // adds no space after "Error".
        resultEvent.setError("Error code " + code);
        emitter.onNext(resultEvent);
        emitter.onComplete();
    }

    @Override
    public void onException(Throwable exception) {
        resultEvent.setCode(0);
        resultEvent.setError("Error" + exception.getMessage());
        emitter.onNext(resultEvent);
        emitter.onComplete();
    }
}
