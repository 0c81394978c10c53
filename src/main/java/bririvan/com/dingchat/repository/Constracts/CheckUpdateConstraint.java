/*
 * Declares two network calls as Observables of a raw Retrofit response with body: an update check
 * by URL and version, and an IP address lookup.
 */
package bririvan.com.dingchat.repository.Constracts;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.Response;

public interface CheckUpdateConstraint {
    Observable<Response<ResponseBody>> checkUpdate(String checkupdateurl, String version);
    Observable<Response<ResponseBody>> getIpaddress(String query);
}
