/*
 * Declares a second MVP contract for recent contacts, with no Activity parameter: the model offers
 * a snapshot stream and a change stream, the view has matching callbacks, and the presenter
 * exposes a single entry point.
 */
package bririvan.com.dingchat.Ui.fragment.message.MessageConstracts;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import bririvan.com.dingchat.mvp.BaseModel;
import bririvan.com.dingchat.mvp.BasePresenter;
import bririvan.com.dingchat.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface RecentConstrats {
    interface recentModel extends BaseModel{
        Observable<List<RecentContact>> newmodel();
        Observable<List<RecentContact>> recentmodel();
    }
    interface recentView extends BaseView{
        void recentview(List<RecentContact> messages);
        void newview(List<RecentContact> newMessages);
    }
    abstract class recentPresenter extends BasePresenter<recentModel,recentView>{
        public  abstract void recentpresenter();
    }
}
