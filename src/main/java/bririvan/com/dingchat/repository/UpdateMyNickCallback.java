/*
 * Turns updateMyTeamNick into a stream with no items that completes on success and errors on
 * failure or exception.
 */
package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;

import io.reactivex.ObservableEmitter;

class UpdateMyNickCallback implements RequestCallback<Void> {
    final TeamRespository respository;
    final ObservableEmitter emitter;

     UpdateMyNickCallback(TeamRespository respository, ObservableEmitter e) {
        this.respository = respository;
        this.emitter=e;
    }

    @Override
    public void onSuccess(Void param) {
        emitter.onComplete();
    }

    @Override
    public void onFailed(int code) {
        // tryOnError drops the error rather than passing it to RxJava's global handler when the
        // subscriber has already disposed.
        emitter.tryOnError(new Throwable());
    }

    @Override
    public void onException(Throwable exception) {
        emitter.tryOnError(exception);
    }
}
