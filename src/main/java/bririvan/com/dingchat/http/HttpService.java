/*
 * Declares Retrofit endpoints that return RxJava Observables of raw HTTP responses. One posts a
 * JSON body to the external robot API, two GET calls pass an app number as the app_no query, and a
 * multipart upload sends a file with user id, icon type and token. The absolute paths override the
 * Retrofit base URL; "user/upload/" is resolved against it.
 */
package bririvan.com.dingchat.http;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface HttpService {
    @HTTP(method = "POST", path = "http://openapi.tuling123.com/openapi/api/v2", hasBody = true)
    Observable<Response<ResponseBody>> SendMessage(@Body RequestBody body);

    @HTTP(method = "GET", path = "http://admin.appserver.example/api/apk", hasBody = false)
    Observable<Response<ResponseBody>> checkUpdate(@Query("app_no") String appNo);

    @HTTP(method = "GET", path = "http://admin.appserver.example/api/get-ip", hasBody = false)
    Observable<Response<ResponseBody>> getIpaddress(@Query("app_no") String appNo);

    @Multipart
    @POST("user/upload/")
    Observable<Response<ResponseBody>> UploadAvater(@Part MultipartBody.Part file, @Part("user_id") String userAccount, @Part("icon_type") int type, @Part("token") String token);


}
