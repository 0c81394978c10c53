/*
 * Bridges chat actions to the NIM SDK, the robot HTTP API and the app's socket. Sending a NIM
 * message and toggling notifications wrap SDK calls in Observable.create, and the nested callback
 * classes turn SDK callbacks into emitter signals. SendMessageToTulinRobot builds a robot request
 * with getRequest and posts it over Retrofit. It wraps the first text reply in a head 1002, action
 * 3 Response and forwards that to SocketUtil after a delay based on reply length. IsRobot sends a
 * head 1002, action 2 query over the same socket.
 */
package bririvan.com.dingchat.repository;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import bririvan.com.dingchat.Event.ResultEvent;
import bririvan.com.dingchat.Model.Response;
import bririvan.com.dingchat.Model.TulinBean;
import bririvan.com.dingchat.Model.UserRequest;
import bririvan.com.dingchat.Model.inputMedia;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Socket.SocketUtil;
import bririvan.com.dingchat.http.RetrofitClient;
import bririvan.com.dingchat.repository.Constracts.ChatOperationConstraint;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatRepository implements ChatOperationConstraint {

    private MutableLiveData<List<IMMessage>>  mObservable;

    public ChatRepository()
    {
      mObservable=new MutableLiveData<>();
    }

    /**
     * Emits exactly one ResultEvent and then completes, whether the send succeeded, failed or
     * threw; it never signals onError, so subscribers must read the event's code: 1 for success,
     * the SDK code on failure, 0 on exception.
     */
    @Override
    public Observable SendMessage(IMMessage msg) {
        return Observable.create(e->{
            // The event is created inside the create lambda, so each subscription gets its own
            // event and also sends the message again.
            ResultEvent<IMMessage,String>  resultEvent=new ResultEvent<>();
            NIMClient.getService(MsgService.class).sendMessage(msg, false)
                    .setCallback(new SendMessageCallback(this, resultEvent, msg, e));
        }).compose(RxSchedulers.applySchedulers());
    }


    public void RegisterListener(boolean on)
    {
    }



    /**
     * Pass true to start observing incoming messages and false to stop; stopping needs the same
     * observer instance that was registered.
     */
    @Override
    public void RegisterListener(Observer<List<IMMessage>> observer,boolean on) {
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(observer, on);
    }


    /**
     * The clear runs synchronously on the subscribing thread, inside create. The empty-string item
     * and completion then go through delay, so subscribers are told about four seconds after the
     * history is already gone.
     */
    @Override
    public Observable CleanChatHistory(String Sessionid, SessionTypeEnum sessionTypeEnum) {
        return Observable.create(e->{
            NIMClient.getService(MsgService.class).clearChattingHistory(Sessionid, sessionTypeEnum);
            e.onNext("");e.onComplete();
        }).delay(4, TimeUnit.SECONDS);
    }

    @Override
    public Observable SendMessageToTulinRobot(IMMessage msg) {
       // The request body is getRequest's JSON sent as UTF-8. The observeOn(io) after compose
       // makes the later body reading and JSON parsing run on an IO thread, whatever thread
       // applySchedulers delivers on.
       return RetrofitClient.getHttpService().SendMessage(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json;charset=UTF-8"),getRequest(msg)))
               .compose(RxSchedulers.applySchedulers())
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(result->{
                    // Only HTTP 200 is parsed. Any other status, or a reply with no text value,
                    // ends in Observable.empty(), so the chain completes without emitting and
                    // nothing is sent to the socket.
                    if(result.code()==200)
                        {
                            Gson gson=new Gson();
                            JsonObject jsonObject=gson.fromJson(result.body().string(),JsonObject.class);
                            if(jsonObject.has("results"))
                            {
                                JsonArray array=jsonObject.get("results").getAsJsonArray();
                                // Returns at the first element whose values object has text; for
                                // results [{values:{url:..}}, {values:{text:"hi"}}], the reply is
                                // "hi" and later elements are ignored.
                                for (JsonElement element : array) {
                                    JsonObject object=element.getAsJsonObject();
                                    if(object.has("values"))
                                    {
                                        if(object.get("values").getAsJsonObject().has("text"))
                                        {
                                            Response response=new Response();
                                            response.setHead(1002);
                                            response.setAction(3);
                                            HashMap<String,Object>  hashMap=new HashMap<>();
                                            response.setData(hashMap);
                                            hashMap.put("text",
                                                    object.get("values").getAsJsonObject().get("text").getAsString());
                                            // The direction is swapped: the reply goes from the
                                            // message's session back to the account that sent it.
                                            hashMap.put("from",msg.getSessionId());
                                            hashMap.put("to",msg.getFromAccount());
                                            return Observable.just(response);
                                        }
                                    }
                                }
                            }
                        }
                    return Observable.empty();
                }).flatMap(response->{
           // wait about one second per three characters of the reply, at least two seconds
           int time= ((Response<HashMap>)response).getData().get("text").toString().length()/3;
                    if(time<2)time=2;
                    // Worked numbers: a 7-character reply gives 7/3 = 2 seconds, a 4-character
                    // reply gives 1, which is raised to 2, and a 30-character reply gives 10.
                    // delaySubscription holds back the socket send itself, not just its result.
                    return SocketUtil.getInstance().SendMessage((new Gson()).toJson(response)).delaySubscription(time,TimeUnit.SECONDS);

                });

    }

    /**
     * The socket reply string is returned as-is; the caller has to interpret it.
     */
    @Override
    public Observable<String> IsRobot(String userAccount) {
        Response useraccont=new Response();
        UserRequest userRequest=new UserRequest();
        userRequest.setAccont(userAccount);
        useraccont.setHead(1002);
        useraccont.setAction(2);
        useraccont.setData(userRequest);
        return SocketUtil.getInstance().SendMessage((new Gson()).toJson(useraccont))
                .compose(RxSchedulers.applySchedulers());
    }

    /**
     * Emits no items. It completes on success; on failure it errors with an Exception whose
     * message is the SDK code as text, or the exception's message. tryOnError drops the error if
     * the stream is already disposed instead of passing it to RxJava's global error handler.
     */
    @Override
    public Observable IsRefuseMessage(String Sessionid, boolean on) {
        return Observable.create(e->NIMClient.getService(FriendService.class).setMessageNotify(Sessionid, on)
                .setCallback(new MessageNotifyCallback(this, e))).compose(RxSchedulers.applySchedulers());
    }

    @Override
    public MutableLiveData<List<IMMessage>> getmObservable() {
        return mObservable;
    }

    /**
     * Builds the robot request JSON. reqType is the message type's value, except that value 4 maps
     * to 0 and audio is then forced to 2. Text sends its content, audio sends the attachment's
     * "url" (an empty string if missing), image sends an empty image bean, and location sends a
     * fixed text phrase. Any other type leaves perception empty.
     */
    public String getRequest(IMMessage message)
    {
        TulinBean tulinBean=new TulinBean();
        tulinBean.setReqType(message.getMsgType().getValue()==4?0:message.getMsgType().getValue());
        TulinBean.UserInfoBean userInfoBean=new TulinBean.UserInfoBean();
        userInfoBean.setUserId(message.getFromAccount());
        tulinBean.setUserInfo(userInfoBean);
        TulinBean.PerceptionBean   perceptionBean=new TulinBean.PerceptionBean();
        tulinBean.setPerception(perceptionBean);
        switch ((message.getMsgType()))
        {
            case text:
                TulinBean.PerceptionBean.InputTextBean   inputTextBean=new TulinBean.PerceptionBean.InputTextBean();
                inputTextBean.setText(message.getContent());
                perceptionBean.setInputText(inputTextBean);
                break;
            case audio:
                inputMedia inputMedia=new inputMedia();
                // The attachment is serialized and parsed back as JSON only to read its "url"
                // field.
                JsonObject object=(new Gson()).fromJson(message.getAttachment().toJson(false), JsonObject.class);
                if(object.has("url")) {
                    inputMedia.url = object.get("url").getAsString();
                }else inputMedia.url = "";
                perceptionBean.setInputMedia(inputMedia);
                tulinBean.setReqType(2);
                break;
            case image:
                TulinBean.PerceptionBean.InputImageBean  inputImageBean=new TulinBean.PerceptionBean.InputImageBean();
                perceptionBean.setInputImage(inputImageBean);
                break;
            case location:
                TulinBean.PerceptionBean.InputTextBean  in=new TulinBean.PerceptionBean.InputTextBean();
                in.setText("我在这里");
                perceptionBean.setInputText(in);
                break;
        }
        return (new Gson()).toJson(tulinBean);
    }

    /**
     * Turns the one-time NIM send outcome into a single onNext of the shared ResultEvent followed
     * by onComplete, so the Observable from SendMessage always terminates normally.
     */
    class SendMessageCallback implements RequestCallback<Void> {
        final ChatRepository repository;
        final ResultEvent resultEvent;
        final IMMessage msg;
        final ObservableEmitter emitter;

        SendMessageCallback(final ChatRepository repository, final ResultEvent resultEvent, final IMMessage msg, final ObservableEmitter emitter) {
            this.repository = repository;
            this.resultEvent = resultEvent;
            this.msg = msg;
            this.emitter = emitter;
        }

        public void onSuccess(final Void param) {
            this.resultEvent.setCode(1);
            this.resultEvent.setMsg(this.msg);
            this.emitter.onNext(this.resultEvent);
            this.emitter.onComplete();
        }

        public void onFailed(final int code) {
            this.resultEvent.setCode(code);
            this.resultEvent.setError("error code" + code);
            this.resultEvent.setMsg(this.msg);
            this.emitter.onNext(this.resultEvent);
            this.emitter.onComplete();
        }

        public void onException(final Throwable exception) {
            // Code 0 marks an exception, so it differs from success (1) and from SDK failure
            // codes.
            this.resultEvent.setCode(0);
            this.resultEvent.setError("error" + exception.getMessage());
            this.resultEvent.setMsg(this.msg);
            this.emitter.onNext(this.resultEvent);
            this.emitter.onComplete();
        }
    }

    /**
     * Maps the notification-setting outcome to completion or an error; no item is ever emitted.
     */
    class MessageNotifyCallback implements RequestCallback<Void> {
        final ChatRepository repository;
        final ObservableEmitter emitter;

        MessageNotifyCallback(final ChatRepository repository, final ObservableEmitter emitter) {
            this.repository = repository;
            this.emitter = emitter;
        }

        public void onSuccess(final Void param) {
            this.emitter.onComplete();
        }

        public void onFailed(final int code) {
            this.emitter.tryOnError(new Exception("" + code));
        }

        public void onException(final Throwable exception) {
            this.emitter.tryOnError(new Exception(exception.getMessage()));
        }
    }
}
