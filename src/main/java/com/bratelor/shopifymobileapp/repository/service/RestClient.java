package com.bratelor.shopifymobileapp.repository.service;

import android.content.Context;

import com.bratelor.shopifymobileapp.R;
import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit client of every REST call: one base URL each, a 10 MB response cache (one for all
 * clients: two caches on the same directory delete each other's entries while written), body logging
 * and Gson. When the system property {@value #REDIRECT_SETTING} is "true", every request goes to
 * the scheme, host and port of R.string.BASE_URL instead, keeping its path and query; the original
 * host travels in the X-Forwarded-Host header.
 */
public class RestClient {
    public static final String REDIRECT_SETTING = "shop.redirectToBaseUrl";
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static Cache cache;
    private final Retrofit retrofit;

    private static synchronized Cache cache(File directory) {
        if (cache == null || !cache.directory().equals(directory)) cache = new Cache(directory, CACHE_SIZE);
        return cache;
    }

    public RestClient(Context context, String baseUrl) {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder client = new OkHttpClient.Builder()
            .cache(cache(context.getCacheDir()))
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(logging);
        if (Boolean.getBoolean(REDIRECT_SETTING)) {
            HttpUrl server = HttpUrl.get(context.getString(R.string.BASE_URL));
            client.addInterceptor(chain -> {
                HttpUrl url = chain.request().url();
                return chain.proceed(chain.request().newBuilder()
                    .url(url.newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build())
                    .header("X-Forwarded-Host", url.host())
                    .build());
            });
        }
        retrofit = new Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create(new Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(client.build())
            .build();
    }

    public RestInterface getApiService() {
        return retrofit.create(RestInterface.class);
    }
}
