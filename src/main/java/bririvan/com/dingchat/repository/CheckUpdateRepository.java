/*
 * Forwards the update and IP-address lookups to the Retrofit service. It returns raw responses
 * without parsing them or applying schedulers, so callers pick the threads.
 */
package bririvan.com.dingchat.repository;

import bririvan.com.dingchat.http.RetrofitClient;
import bririvan.com.dingchat.repository.Constracts.CheckUpdateConstraint;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class CheckUpdateRepository implements CheckUpdateConstraint{
    @Override
    public Observable<Response<ResponseBody>> getIpaddress(String appno) {
        return RetrofitClient.getHttpService().getIpaddress(appno);
    }

    /**
     * The endpoint's path is fixed in HttpService, so only appno reaches the server, as the app_no
     * query.
     */
    @Override
    public Observable<Response<ResponseBody>> checkUpdate(String url,String appno) {
        return  RetrofitClient.getHttpService().checkUpdate(appno);

    }
}
