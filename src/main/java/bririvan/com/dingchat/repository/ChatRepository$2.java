package bririvan.com.dingchat.repository;

import com.netease.nimlib.sdk.RequestCallback;

import io.reactivex.ObservableEmitter;

class ChatRepository$2 implements RequestCallback<Void> {
   final ChatRepository repository;
   final ObservableEmitter emitter;

   ChatRepository$2(final ChatRepository repository, final ObservableEmitter emitter) {
      this.repository = repository;
      this.emitter = emitter;
   }

   public void onSuccess(final Void param) {
      this.emitter.onComplete();
   }

   public void onFailed(final int code) {
      this.emitter.tryOnError(new Exception("" + code));
   }

   public void onException(final Throwable exception) {
      this.emitter.tryOnError(new Exception(exception.getMessage()));
   }
}
