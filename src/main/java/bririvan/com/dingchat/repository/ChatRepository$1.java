package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import bririvan.com.dingchat.Event.ResultEvent;

import io.reactivex.ObservableEmitter;

class ChatRepository$1 implements RequestCallback<Void> {
    final ChatRepository repository;
    final ResultEvent resultEvent;
    final IMMessage msg;
    final ObservableEmitter emitter;

    ChatRepository$1(final ChatRepository repository, final ResultEvent resultEvent, final IMMessage msg, final ObservableEmitter emitter) {
        this.repository = repository;
        this.resultEvent = resultEvent;
        this.msg = msg;
        this.emitter = emitter;
    }

    public void onSuccess(final Void param) {
        this.resultEvent.setCode(1);
        this.resultEvent.setMsg(this.msg);
        this.emitter.onNext(this.resultEvent);
        this.emitter.onComplete();
    }

    public void onFailed(final int code) {
        this.resultEvent.setCode(code);
        this.resultEvent.setError("error code" + code);
        this.resultEvent.setMsg(this.msg);
        this.emitter.onNext(this.resultEvent);
        this.emitter.onComplete();
    }

    public void onException(final Throwable exception) {
        this.resultEvent.setCode(0);
        this.resultEvent.setError("error" + exception.getMessage());
        this.resultEvent.setMsg(this.msg);
        this.emitter.onNext(this.resultEvent);
        this.emitter.onComplete();
    }
}
