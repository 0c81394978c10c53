/*
 * Drives the recent-contact view from RecentModel. recentpresenter subscribes to the snapshot
 * query and hands that list to recentview. It also subscribes to the change stream, which keeps
 * the SDK observer registered. It uses mModel and mView from BasePresenter and keeps no
 * Disposable.
 */
package bririvan.com.dingchat.Ui.fragment.message.MessageConstracts;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class RecentPresenter extends RecentConstrats.recentPresenter{

    @Override
    public void onStart() {

    }

    @Override
    public void recentpresenter() {
        // The snapshot list is the only data this presenter passes to the view.
        mModel.recentmodel().subscribe(new Observer<List<RecentContact>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<RecentContact> recentContacts) {
                mView.recentview(recentContacts);
            }

            @Override
            public void onError(Throwable e) {

            }
            @Override
            public void onComplete() {
            }
        });
        // Change lists arrive here, but onNext leaves them unused, so newview is never called by
        // this class.
        mModel.newmodel().subscribe(new Observer<List<RecentContact>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<RecentContact> recentContacts) {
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
