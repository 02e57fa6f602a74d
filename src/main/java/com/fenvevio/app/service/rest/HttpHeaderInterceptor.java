/*
 * Collects fixed JSON and device headers plus an optional bearer token into a map, then copies
 * that map onto every outgoing OkHttp request. addHeader must run first, since intercept only
 * reads the map.
 */
package com.fenvevio.app.service.rest;

import android.text.TextUtils;

import com.fenvevio.app.service.manager.SessionManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * <p>This interceptor adds some extra headers to every network request.</p>
 */
public class HttpHeaderInterceptor implements Interceptor {
    private final Map<String, String> headers = new HashMap<>();
    /**
     * The token is read once here, not per request, so a new or cleared token takes effect only
     * after another call; an empty token removes any earlier Authorization entry.
     */
    protected HttpHeaderInterceptor addHeader() {
        headers.put("Accept", "application/json");
        headers.put("Content-Type", "application/json");
        headers.put("device_info","{\"device_type\":\"2\",\"device_name\":\"Samsung\",\"device_id\":\"13213145\"}");
        if (!TextUtils.isEmpty(SessionManager.shared.getToken())) {
            headers.put("Authorization", String.format("Bearer %s",SessionManager.shared.getToken()));
        } else {
            headers.remove("Authorization");
        }
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        final Request.Builder builder = chain.request().newBuilder();
        for(final String key: headers.keySet()) {
            // Request.Builder.addHeader appends rather than replaces, so a header already on the
            // request gets a second value.
            builder.addHeader(key, Objects.requireNonNull(headers.get(key)));
        }
        try {
            return chain.proceed(builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }
    }
}
