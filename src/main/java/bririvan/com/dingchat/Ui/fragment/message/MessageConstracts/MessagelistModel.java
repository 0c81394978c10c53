/*
 * Wraps the NIM messaging SDK's recent-contact APIs in RxJava Observables for the message-list
 * presenter. getInitdata turns the asynchronous queryRecentContacts callback into a stream that
 * emits one list and completes. getModelData turns the SDK's change observer into an open-ended
 * stream that ends only when disposed. Both streams pass through RxSchedulers.applySchedulers()
 * before being returned. Nothing is shared between the two methods, and each subscription makes
 * its own SDK call or registration.
 */
package bririvan.com.dingchat.Ui.fragment.message.MessageConstracts;

import android.app.Activity;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import bririvan.com.dingchat.RxUtil.RxSchedulers;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

public class MessagelistModel implements MessagelistConstracts.MessageModel {

    @Override
    public Observable<List<RecentContact>> getInitdata(Activity activity) {
        // The query starts only when someone subscribes, so each subscription issues a fresh
        // query.
        return  Observable.create(new ObservableOnSubscribe<List<RecentContact>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<RecentContact>> e) throws Exception {
                NIMClient.getService(MsgService.class).queryRecentContacts() // 获取最近联系
                        .setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
                            @Override
                            public void onResult(int i, List<RecentContact> list, Throwable throwable) {
                                e.onNext(list);
                                // Completing right after the single emission lets subscribers
                                // treat this as a one-shot load.
                                e.onComplete();
                            }
                        });
            }
        }).compose(RxSchedulers.applySchedulers());
    }
    @Override
    public Observable<List<RecentContact>> getModelData(Activity activity) {
        // Each subscription registers its own SDK observer. The stream never calls onComplete, so
        // it lives until the subscriber disposes it.
        return  Observable.create(new ObservableOnSubscribe<List<RecentContact>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<RecentContact>> e) throws Exception {
                Observer<List<RecentContact>> observer = new Observer<List<RecentContact>>() {
                    @Override
                    public void onEvent(List<RecentContact> messages) {
                        e.onNext(messages);
                    }
                };
                // Passing true registers the observer. The matching call with false in the
                // cancellable below is the only place it is removed.
                NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, true);
                // Disposing the stream unregisters the observer.
                e.setCancellable(() -> NIMClient.getService(MsgServiceObserve.class).observeRecentContact(observer, false));

            }
        }).compose(RxSchedulers.applySchedulers());
    }
}
