package com.fenvevio.app.service.rest;

import com.fenvevio.app.service.manager.UrlManager;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RestClient {

    /**
     * Shared so that every request uses the same connection pool and dispatcher threads.
     */
    private static final OkHttpClient baseClient = new OkHttpClient();

    /**
     * Built again on every call, because HttpHeaderInterceptor reads the token only when its
     * headers are added. This way each request carries the token stored at that moment.
     */
    public static Retrofit getRetrofit() {
        OkHttpClient client = baseClient.newBuilder()
                .addInterceptor(new HttpHeaderInterceptor().addHeader())
                .build();

        // Retrofit needs a base URL ending in "/". DataService passes full URLs with @Url.
        return new Retrofit.Builder()
                .baseUrl(UrlManager.shared.getBaseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build();
    }
}
