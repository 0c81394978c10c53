/*
 * Fetches a list of accounts over the socket and turns them into NIM user profiles. getRobot
 * serialises a Response that carries the given head and action, sends it through SocketUtil and
 * parses each reply as a Response of account strings. It then asks the NIM UserService for those
 * users' info. Subscribers receive either a Response with the profiles plus the server's error
 * field, or a Response that carries only an exception message. A failure code ends the stream with
 * an error. All of this work runs on io threads, so callers must switch to the main thread before
 * touching the UI.
 */
package bririvan.com.dingchat.Ui.fragment.MainViewModel;

import android.arch.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import bririvan.com.dingchat.Model.Response;
import bririvan.com.dingchat.Socket.SocketUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MainViewModel extends ViewModel {

    /**
     * Each socket reply starts its own profile fetch, and flatMap merges them, so when there are
     * several replies their results can arrive in any order.
     */
    public Observable<Response<List<NimUserInfo>>> getRobot(int head, int action) {

        Response<String> request = new Response<>();
        request.setAction(action);
        request.setHead(head);
        // Error and data are set to empty strings rather than left null, because Gson leaves null
        // fields out of the JSON by default.
        request.setError("");
        request.setData("");
        Gson gson = new Gson();
        String requestJson = gson.toJson(request);

        return SocketUtil.getInstance()
                .SendMessage(requestJson)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<String, Response<List<String>>>() {
                    @Override
                    public Response<List<String>> apply(String s) throws Exception {
                        // The TypeToken keeps the generic type, so Gson builds a List<String> for
                        // data; a reply that is not JSON of this shape throws, and the stream ends
                        // with an error.
                        return new Gson().fromJson(s, new TypeToken<Response<List<String>>>() {
                        }.getType());
                    }
                })
                .flatMap(new Function<Response<List<String>>, ObservableSource<Response<List<NimUserInfo>>>>() {
                    @Override
                    public ObservableSource<Response<List<NimUserInfo>>> apply(Response<List<String>> listResponse) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Response<List<NimUserInfo>>>() {
                            @Override
                            public void subscribe(ObservableEmitter<Response<List<NimUserInfo>>> emitter) throws Exception {
                                // listResponse.getData() supplies the accounts to look up;
                                // fetchUserInfo answers asynchronously through the callback below,
                                // and that callback drives the emitter.
                                NIMClient.getService(UserService.class)
                                        .fetchUserInfo(listResponse.getData())
                                        .setCallback(new RequestCallback<List<NimUserInfo>>() {
                                            @Override
                                            public void onSuccess(List<NimUserInfo> param) {
                                                Response<List<NimUserInfo>> responseResult = new Response<>();
                                                // The server's error string is carried over, so
                                                // callers see the profiles together with any message
                                                // from the socket reply.
                                                responseResult.setError(listResponse.getError());
                                                responseResult.setData(param);
                                                emitter.onNext(responseResult);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            public void onFailed(int code) {
                                                // Unlike onException, this path ends the stream with
                                                // onError, and the message embeds the failure code;
                                                // code 1, for example, gives "Filed Code1".
                                                emitter.onError(new Exception("Filed Code" + code));

                                            }

                                            @Override
                                            public void onException(Throwable exception) {
                                                // An exception is delivered as an ordinary value:
                                                // data stays unset and error holds the message, so
                                                // subscribers must check error rather than rely on
                                                // onError.
                                                Response<List<NimUserInfo>> informationResponse = new Response<>();
                                                informationResponse.setError(exception.getMessage());
                                                emitter.onNext(informationResponse);
                                                emitter.onComplete();
                                            }
                                        });
                            }
                        }).subscribeOn(Schedulers.io());
                    }
                });
    }
}
