/*
 * Declares the hot-search contracts: the model returns an Observable list of strings for a given
 * Activity, the view receives that list, and the presenter base, typed on both, starts the lookup
 * with an Activity.
 */
package bririvan.com.dingchat.Ui.fragment.Hotsearch;

import android.app.Activity;

import bririvan.com.dingchat.mvp.BaseModel;
import bririvan.com.dingchat.mvp.BasePresenter;
import bririvan.com.dingchat.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface HotsearchConstrats {
    interface HotView extends BaseView{
        void hotearchview(List<String> data);
    }

    interface HotModel extends BaseModel{
        Observable<List<String>> hotsearchmodel(Activity activity);
    }

    abstract class HotPresenter extends BasePresenter<HotModel,HotView>{
        public abstract void hotsearchpresenter(Activity activity);
    }
}
