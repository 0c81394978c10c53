package bririvan.com.dingchat.Ui.fragment.Hotsearch;

import android.app.Activity;

import bririvan.com.dingchat.R;
import bririvan.com.dingchat.RxUtil.RxSchedulers;

import io.reactivex.Observable;

import java.util.Arrays;
import java.util.List;

/**
 * The hot search words are the app's string array hot_search, read off the main thread and
 * delivered on it.
 */
public class HotsearchModel implements HotsearchConstrats.HotModel {
    @Override
    public Observable<List<String>> hotsearchmodel(Activity activity) {
        return Observable.fromCallable(() -> Arrays.asList(activity.getResources().getStringArray(R.array.hot_search)))
                .compose(RxSchedulers.applySchedulers());
    }
}
