/*
 * Completes the UpdateTeamInfo stream on success and ends it with onError on failure or exception;
 * no item is ever emitted.
 */
package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;

import io.reactivex.ObservableEmitter;

class UpdateTeamInfoCallback implements RequestCallback<Void> {
    final TeamRespository respository;
    final ObservableEmitter emitter;

    UpdateTeamInfoCallback(TeamRespository respository, ObservableEmitter e) {
        this.respository = respository;
        emitter = e;
    }

    @Override
    public void onSuccess(Void param) {
        // Each signal is skipped after disposal, so a late callback signals nothing and no error
        // goes to RxJava's global handler.
        if (!emitter.isDisposed()) {
            emitter.onComplete();
        }
    }

    @Override
    public void onFailed(int code) {
        if (!emitter.isDisposed()) {
            emitter.onError(new Throwable());
        }
    }

    @Override
    public void onException(Throwable exception) {
        if (!emitter.isDisposed()) {
            emitter.onError(exception);
        }
    }
}
