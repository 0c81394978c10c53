package bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel;

import bririvan.com.dingchat.Model.ChatRoom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatgroupmorePresenter extends ChatgroupmoreConstrats.chargroupmorePresenter {
    @Override
    public void getchatgrouppresenter() {
        // The fetch is subscribed on the io scheduler and results are observed on the Android main
        // thread, so the view callback can update UI directly.
        mModel.getchatgrouplistmodel()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ChatRoom.DataBean.RoomlistBean>>() {
                    @Override
                    public void accept(List<ChatRoom.DataBean.RoomlistBean> roomlistBeans) throws Exception {
                        mView.getchatgrouplistview(roomlistBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void onStart() {
    }
}
