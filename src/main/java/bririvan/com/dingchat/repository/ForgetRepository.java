/*
 * Drives password reset over the app socket. getCheckCode sends a head 1000, action 4 request with
 * the account and returns the raw reply without scheduler composition. forgetPassword sends head
 * 1000, action 5 with the account, new password and code, maps the reply to a LoginEvent, and then
 * applies RxSchedulers.
 */
package bririvan.com.dingchat.repository;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import bririvan.com.dingchat.Event.LoginEvent;
import bririvan.com.dingchat.Model.Response;
import bririvan.com.dingchat.Model.UserRequest;
import bririvan.com.dingchat.RxUtil.RxSchedulers;
import bririvan.com.dingchat.Socket.SocketUtil;
import bririvan.com.dingchat.Util.CommonUtil;

import io.reactivex.Observable;

public class ForgetRepository {

    public Observable getCheckCode(String Useraccont)
    {
        Response useraccont=new Response();
        useraccont.setAction(4);
        useraccont.setHead(1000);
        UserRequest userRequest=new UserRequest();
        userRequest.setAccont(Useraccont);
        useraccont.setData(userRequest);
        return SocketUtil.getInstance().SendMessage((new Gson()).toJson(useraccont));
    }

    public Observable forgetPassword(String useraccont,String password,String Code)
    {
        Response forgetpass=new Response();
        forgetpass.setAction(5);
        forgetpass.setHead(1000);
        UserRequest userRequest=new UserRequest();
        userRequest.setAccont(useraccont);
        userRequest.setPassword(password);
        userRequest.setCode(Code);
        forgetpass.setData(userRequest);
        return SocketUtil.getInstance().SendMessage((new Gson()).toJson(forgetpass))
                .map(msg->{
                            LoginEvent loginEvent=new LoginEvent();
                            try
                            {
                                Response response=(new Gson()).fromJson(msg,Response.class);
                                if(CommonUtil.CheckNotNull(response.getError())){
                                    loginEvent.setCode(-1);
                                    loginEvent.setErrorMsg(response.getError());
                                }else{
                                    loginEvent.setCode(0);
                                }
                            }catch(JsonSyntaxException ex)
                            {
                                loginEvent.setCode(-1);
                                loginEvent.setErrorMsg(ex.getMessage());
                            }
                            return loginEvent;
                        }
                )
                .compose(RxSchedulers.applySchedulers());
    }
}
