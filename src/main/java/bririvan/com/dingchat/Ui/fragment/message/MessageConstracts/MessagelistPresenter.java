/*
 * Connects the message-list model to its view. One call to getdataPresenter starts two
 * subscriptions: the one-shot recent-contact query, whose list goes to initRecendata, and the live
 * change stream, whose lists go to messageview. It relies on the mModel and mView supplied by
 * BasePresenter. No Disposable is kept, so the change subscription is not cancelled from this
 * class.
 */
package bririvan.com.dingchat.Ui.fragment.message.MessageConstracts;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class MessagelistPresenter extends MessagelistConstracts.MessagePresenter {
    @Override
    public void onStart() {

    }

    @Override
    public void getdataPresenter(Activity activity) {
        // Subscribes to the snapshot first; its result arrives asynchronously through the SDK
        // callback, so the order of delivery against change events is not fixed.
        mModel.getInitdata(activity).subscribe(new Observer<List<RecentContact>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<RecentContact> recentContacts) {
                mView.initRecendata(recentContacts);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        // Each call adds another change subscription and another SDK observer, so calling
        // getdataPresenter twice delivers every change to messageview twice.
        mModel.getModelData(activity).subscribe(new Observer<List<RecentContact>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<RecentContact> recentContacts) {
                mView.messageview(recentContacts);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
