/*
 * Signs a user in to the NIM SDK and reports every outcome on one LiveData as a LoginEvent: code 0
 * with the LoginInfo, or code -1 with a message. Login passes the account and token to AuthService
 * with the shared callback. LoginGetToken first asks the app server over SocketUtil for the NIM
 * account and token, then calls Login with them. On success the account and token are saved in
 * SPUtils, where MineRepository later reads "account".
 */
package bririvan.com.dingchat.repository;

import android.arch.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.Model.CommonRequest;
import bririvan.com.dingchat.Model.Response;
import bririvan.com.dingchat.Model.UserRequest;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Socket.SocketUtil;
import bririvan.com.dingchat.Util.CommonUtil;
import bririvan.com.dingchat.Util.SPUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRepository {
    /**
     * Shared by both sign-in paths, so an observer cannot tell which path produced an event.
     */
    private MutableLiveData<LoginEvent> mLoginEvent=new MutableLiveData<>();
    /**
     * Public so that other sign-in calls can reuse it. onSuccess saves the credentials and informs
     * NimUIKit before posting, so observers reacting to code 0 find the credentials already
     * stored.
     */
    public RequestCallback<LoginInfo> callback=new RequestCallback<LoginInfo>() {
        @Override
        public void onSuccess(LoginInfo loginInfo) {
            LoginEvent event=new LoginEvent();
            event.setInfo(loginInfo);
            event.setCode(0);
            SPUtils.getInstance().put("account",loginInfo.getAccount());
            SPUtils.getInstance().put("token",loginInfo.getToken());
            NimUIKit.loginSuccess(loginInfo.getAccount());
            mLoginEvent.postValue(event);
        }

        @Override
        public void onFailed(int code) {
            LoginEvent event=new LoginEvent();
            event.setCode(-1);
            // Each listed SDK failure code gets its own fixed message, with 408 and 415 sharing
            // one. Any other code gets the generic message.
            switch (code){
                case 302:
                    event.setErrorMsg("密码错误!");
                    break;
                case 408:
                    event.setErrorMsg("请检查网络链接,后重试!");
                    break;
                case 415:
                    event.setErrorMsg("请检查网络链接,后重试!");
                    break;
                case 416:
                    event.setErrorMsg("服务器出了点小差,请稍后重试!");
                    break;
                default:
                    event.setErrorMsg("未知错误,请重启app!");
            }
            mLoginEvent.postValue(event);
        }

        @Override
        public void onException(Throwable throwable) {
            LoginEvent event=new LoginEvent();
            event.setCode(-1);
            event.setErrorMsg(throwable.getMessage());
            mLoginEvent.postValue(event);
        }
    };

    /**
     * The second LoginInfo argument is what onSuccess later stores through getToken; LoginGetToken
     * passes the server-issued token here rather than a password.
     */
    public void Login(String accid, String pwd){
        LoginInfo loginInfo=new LoginInfo(accid,pwd);
        NIMClient.getService(AuthService.class).login(loginInfo).setCallback(callback);
    }

    public void LoginGetToken(String accid,String pwd){
        // Builds the request envelope with action 1, head 1000 and the account and password as
        // data, then serialises it with Gson.
        CommonRequest<UserRequest> request=new CommonRequest<>();
        UserRequest userReq=new UserRequest();
        userReq.setAccont(accid);
        userReq.setPassword(pwd);
        request.setAction(1);
        request.setHead(1000);
        request.setData(userReq);
        String result=new Gson().toJson(request);

        // Each emission of the reply stream is handled as one JSON string.
        Observable resultOb=SocketUtil.getInstance().SendMessage(result);
        resultOb.compose(RxSchedulers.applySchedulers())
                .observeOn(Schedulers.io())
                .subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String s) {
                try{
                    Response response=new Gson().fromJson(s,Response.class);
                    // A non-empty error field from the server is posted as code -1 with that text,
                    // and no SDK login is attempted.
                    if (CommonUtil.CheckNotNull(response.getError())){
                        LoginEvent event=new LoginEvent();
                        event.setCode(-1);
                        event.setErrorMsg(response.getError());
                        mLoginEvent.postValue(event);
                    } else {
                        try{
                            // If either field is missing, the failure is posted like a socket
                            // failure.
                            final JSONObject object=new JSONObject(response.getData().toString());
                            Login(object.getString("accid"),object.getString("token"));
                        }catch (JSONException e){
                            e.printStackTrace();
                            onError(e);
                        }
                    }
                }catch (JsonSyntaxException e){
                    // A reply that Gson cannot parse as a Response is reported through the same
                    // path as a socket failure.
                    onError(e);
                }
            }

            // Socket failures, and replies that cannot be read, are posted as code -1 with the
            // exception message.
            @Override
            public void onError(Throwable e) {
                LoginEvent event=new LoginEvent();
                event.setCode(-1);
                event.setErrorMsg(e.getMessage());
                mLoginEvent.postValue(event);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    public MutableLiveData<LoginEvent> getmLoginEvent() {
        return mLoginEvent;
    }
}
