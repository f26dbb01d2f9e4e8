/*
 * Builds the Retrofit service behind every server call. An OkHttp interceptor rewrites each
 * outgoing URL to add the entries of HttpApiService.REQUESTMAP. Gson turns response bodies into
 * entities, and the RxJava2 adapter makes each call an Observable.
 */
package com.dravevel.android.emergency.http;

import com.dravevel.android.emergency.ProjectConfig;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {

    /**
     * The server's calls, at the system property base.url when it is set, else at
     * ProjectConfig.BASE_URL; every entry of REQUESTMAP goes with each request.
     */
    public static HttpApiService getApiService() {
        // A new client and Retrofit instance are made on every call of getApiService.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                HttpUrl.Builder url = chain.request().url().newBuilder();
                // The map is read when each request is sent, not when the service is built, so an
                // appKey put after login reaches later requests. addQueryParameter appends, so a
                // key already in the URL would be sent twice.
                for (Map.Entry<String, String> entry : HttpApiService.REQUESTMAP.entrySet()) {
                    url.addQueryParameter(entry.getKey(), entry.getValue());
                }
                Request request = chain.request().newBuilder().url(url.build()).build();
                return chain.proceed(request);
            }
        }).build();
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("base.url", ProjectConfig.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(HttpApiService.class);
    }
}
