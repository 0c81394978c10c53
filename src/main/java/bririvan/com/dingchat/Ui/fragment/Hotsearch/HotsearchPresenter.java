/*
 * Runs the hot-search lookup: hotsearchpresenter subscribes to the model's Observable and passes
 * each emitted list to the view, or passes the error message to showError.
 */
package bririvan.com.dingchat.Ui.fragment.Hotsearch;

import android.app.Activity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HotsearchPresenter extends HotsearchConstrats.HotPresenter {
    @Override
    public void hotsearchpresenter(Activity activity) {
        // No scheduler is applied here, so the view callbacks run on whatever thread the model's
        // Observable delivers on.
        mModel.hotsearchmodel(activity).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(List<String> s) {
                mView.hotearchview(s);
            }

            @Override
            public void onError(Throwable e) {
                mView.showError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onStart() {

    }
}
