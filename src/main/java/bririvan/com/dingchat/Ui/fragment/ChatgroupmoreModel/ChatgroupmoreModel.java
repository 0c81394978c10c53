/*
 * Fetches the list of chat rooms over the app's socket connection. getchatgrouplistmodel builds a
 * request with action 2 and head 1001 that wraps a new RegisterUser, serialises it with Gson and
 * sends it through SocketUtil. It passes each reply through parse_room, which reads data.roomlist
 * from the JSON and binds it to room beans with fastjson. Threading comes from
 * RxSchedulers.applySchedulers.
 */
package bririvan.com.dingchat.Ui.fragment.ChatgroupmoreModel;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;

import bririvan.com.dingchat.Model.ChatRoom;
import bririvan.com.dingchat.Model.RegisterJson;
import bririvan.com.dingchat.Model.RegisterUser;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Socket.SocketUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatgroupmoreModel implements ChatgroupmoreConstrats.chatgroupmoreModel {
    @Override
    public Observable<List<ChatRoom.DataBean.RoomlistBean>> getchatgrouplistmodel() {
            // The request is built and sent only when something subscribes. Each socket reply is
            // parsed and emitted as one list; the send's failure or end ends the stream too.
            return Observable.create(new ObservableOnSubscribe<List<ChatRoom.DataBean.RoomlistBean>>() {
                @Override
                public void subscribe(final ObservableEmitter<List<ChatRoom.DataBean.RoomlistBean>> e) throws Exception {
                    RegisterJson registerJson=new RegisterJson<>();
                    RegisterUser registerUser=new RegisterUser();
                    registerJson.setAction(2);
                    registerJson.setHead(1001);
                    registerJson.setData(registerUser);
                    Gson gson=new Gson();
                    String sendMessage = gson.toJson(registerJson);
                    SocketUtil.getInstance().SendMessage(sendMessage).subscribe(reply -> {
                        Log.d("--->ChatgroupmoreModel", reply);
                        // A reply that cannot be parsed is still emitted, as an empty list,
                        // because parse_room catches its own errors.
                        e.onNext(parse_room(reply));
                    }, throwable -> {
                        e.onError(throwable);
                    }, e::onComplete);

                }
            }).compose(RxSchedulers.applySchedulers());
    }

    /**
     * 对拿到的数据  做一次列表解析。
     */
    public List<ChatRoom.DataBean.RoomlistBean> parse_room(String result) {
        // Callers never get null: any failure (text that is not JSON, no data object, no roomlist
        // array, or fastjson rejecting an element) is printed and leaves this list empty.
        List<ChatRoom.DataBean.RoomlistBean> roomlistBeans = new ArrayList<>();
        try {
            JSONObject response = new JSONObject(result);
            JSONObject data = response.getJSONObject("data");
            JSONArray roomlist = data.getJSONArray("roomlist");
            // The org.json array is turned back into text so that fastjson can bind each element
            // to RoomlistBean; a reply {"data":{"roomlist":[{...},{...}]}} yields two beans.
            roomlistBeans.addAll(JSON.parseArray(roomlist.toString(), ChatRoom.DataBean.RoomlistBean.class));
        }catch (Exception e){
            e.printStackTrace();
        }
        return roomlistBeans;
    }
}
