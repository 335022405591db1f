/*
 * An OkHttp interceptor that passes each request on unchanged and logs one debug line of method,
 * URL and status code once the response returns.
 */
package com.fenrodor.mj.api;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络拦截器：请求原样放行，记录方法、地址和应答码
 */
public class NetworkInterceptor implements Interceptor {

    private static final String TAG = "NetworkInterceptor";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // If proceed throws, nothing is logged and the IOException reaches the caller.
        Response response = chain.proceed(request);
        Log.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
        return response;
    }
}
