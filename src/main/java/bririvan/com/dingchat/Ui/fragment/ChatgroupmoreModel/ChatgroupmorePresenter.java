package bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel;

import bririvan.com.dingchat.Model.ChatRoom;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ChatgroupmorePresenter extends ChatgroupmoreConstrats.chargroupmorePresenter {
    private Disposable disposable;

    @Override
    public void getchatgrouppresenter() {
        // The fetch is subscribed on the io scheduler and results are observed on the Android main
        // thread, so the view callback can update UI directly. A new fetch ends the one before,
        // and detaching the view ends the last.
        if (disposable != null) disposable.dispose();
        disposable = mModel.getchatgrouplistmodel()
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
                        mView.showError(throwable.getMessage());
                    }
                });
    }

    @Override
    public void detachVM() {
        if (disposable != null) disposable.dispose();
        super.detachVM();
    }

    @Override
    public void onStart() {
    }
}
