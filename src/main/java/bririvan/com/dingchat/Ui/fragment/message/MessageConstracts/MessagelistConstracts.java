/*
 * Declares the MVP contract for the message list: a model that supplies recent-contact lists as
 * Observables, a view that receives them, and a presenter bound to both through BasePresenter. The
 * view has two callbacks: one for the initial load and one for later changes.
 */
package bririvan.com.dingchat.Ui.fragment.message.MessageConstracts;

import android.app.Activity;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import bririvan.com.dingchat.mvp.BaseModel;
import bririvan.com.dingchat.mvp.BasePresenter;
import bririvan.com.dingchat.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface MessagelistConstracts {
    interface  MessageModel extends BaseModel{
        /**
         * Returns a stream of recent-contact change lists that keeps emitting while subscribed.
         */
        Observable<List<RecentContact>> getModelData(Activity activity);
        /**
         * Returns the one-time snapshot of recent contacts.
         */
        Observable<List<RecentContact>> getInitdata(Activity activity);
    }
    interface  MessageView extends BaseView{
        void messageview(List<RecentContact> messages);
        void initRecendata(List<RecentContact> initmessages);
    }
    abstract  class  MessagePresenter extends BasePresenter<MessageModel,MessageView>{
        public abstract void getdataPresenter(Activity activity);
    }
}
