/*
 * Declares the contracts for the chat room list screen: a model that returns room lists as an
 * Observable, a view that receives one list at a time, and a presenter base, typed on both, that
 * starts the fetch.
 */
package bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel;

import bririvan.com.dingchat.Model.ChatRoom;
import bririvan.com.dingchat.mvp.BaseModel;
import bririvan.com.dingchat.mvp.BasePresenter;
import bririvan.com.dingchat.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model
 * View
 * Presenter
 * 三者的约定
 */


public interface ChatgroupmoreConstrats {
    interface chatgroupmoreview extends BaseView{
        void getchatgrouplistview(List<ChatRoom.DataBean.RoomlistBean> data);
    }

    interface chatgroupmoreModel extends BaseModel{
        Observable<List<ChatRoom.DataBean.RoomlistBean>> getchatgrouplistmodel();
    }

    /**
     * BasePresenter takes the model type first and the view type second, and subclasses reach them
     * as mModel and mView.
     */
    abstract class chargroupmorePresenter extends BasePresenter<chatgroupmoreModel,chatgroupmoreview>{
        public abstract void getchatgrouppresenter();
    }

}
