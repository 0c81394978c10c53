package bririvan.com.dingchat.http;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one HttpService, relative to the app server's base URL. When the setting
 * dingchat.server.http is present it is the base URL, and the absolute outside hosts of
 * HttpService are sent to it too, keeping the path.
 */
public class RetrofitClient {
    private static final String BASE_URL = "http://admin.appserver.example/";
    private static HttpService httpService;

    public static synchronized HttpService getHttpService() {
        if (httpService == null) {
            String server = System.getProperty("dingchat.server.http");
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            if (server != null) {
                HttpUrl base = HttpUrl.parse(server);
                client.addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build())
                        .build()));
            }
            httpService = new Retrofit.Builder()
                    .baseUrl(server != null ? server : BASE_URL)
                    .client(client.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(HttpService.class);
        }
        return httpService;
    }
}
