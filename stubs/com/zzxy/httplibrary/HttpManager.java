// Stand-in for the private HTTP library com.zzxy.httplibrary (not served by any registry):
// builds Retrofit services (OkHttp, Gson) on the base URL, a setting: the system property
// "ssdb.server.url" (the start command and the tests point it at the stand-in server on loopback).
// Callbacks run on the main thread, as on Android.
package com.zzxy.httplibrary;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {
    public static final String BASE_URL_PROPERTY = "ssdb.server.url";
    private static final HttpManager INSTANCE = new HttpManager();

    private final OkHttpClient client = new OkHttpClient();
    private Retrofit retrofit;

    public static HttpManager getInstance() {
        return INSTANCE;
    }

    /** No call is waiting for its answer (each answer has been handed to the main thread). */
    public boolean isIdle() {
        return client.dispatcher().runningCallsCount() == 0;
    }

    public synchronized <T> T createService(Class<T> service) {
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (baseUrl == null) {
            throw new IllegalStateException("no server: set " + BASE_URL_PROPERTY);
        }
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            Handler main = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client).callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofit.create(service);
    }
}
