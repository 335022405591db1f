/*
 * Posts JSON to the server through one OkHttp client shared by the whole class and built in a
 * static block, blocking the calling thread. postParams looks up the field names for an endpoint
 * path and pairs them by position with the caller's values. It then sends the resulting object
 * through postJson, which returns the response body text or throws IOException for a non-2xx
 * status.
 */
package com.fenrodor.mj.api;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiClient {
    static final String TAG = ApiClient.class.getSimpleName();

    private static OkHttpClient client;



    static {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 设置连接超时时间
        builder.connectTimeout(10, TimeUnit.SECONDS);
        // 写超时
        builder.writeTimeout(60, TimeUnit.SECONDS);
        // 读超时
        builder.readTimeout(60, TimeUnit.SECONDS);
        // 网络拦截器
        builder.networkInterceptors().add(new NetworkInterceptor());
        client = builder.build();
        // 设置每个主机网络请求的最大并发数
        client.dispatcher().setMaxRequestsPerHost(10);
    }


    static {
        // Static blocks run in source order, so this constant is set after the client block and
        // before any method can use it.
        JSON_UTF8_TYPE = MediaType.parse("application/json; charset=utf-8");
    }

    /**
     * 提交表单格式
     */
    private static final MediaType FORM_TYPE = MediaType.parse("application/x-www-form-urlencoded");
    /**
     * 提交json格式
     */
    private static final MediaType JSON_TYPE = MediaType.parse("application/json");
    public static final MediaType JSON_UTF8_TYPE;
    public static String postParams(String method, String[] values) {
        String result = null;
        try {
            JSONObject jsonP = new JSONObject();
            // An unknown path makes this null, so params.length throws a NullPointerException that
            // neither catch handles. values must also have at least params.length entries.
            String[] params = ApiParams.getParamNames(method);
            for (int i = 0; i < params.length; i++) {
                // Empty or null values are left out of the JSON. For example, login values
                // {"k","t","","1"} produce only apiKey, telephone and personType.
                if (!TextUtils.isEmpty(values[i])) {
                    jsonP.put(params[i], values[i]);
                }
            }
            // The URL is the mj.server system property, or the default base URL, followed by the
            // path, such as base + "/API/app/applogin".
            result = ApiClient.postJson(System.getProperty("mj.server", "http://203.0.113.10:9088/community") + method, jsonP.toString());
            Log.d("http返回参数：", result);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Stays null when the request fails or the JSON cannot be built.
        return result;
    }

    public static String postJson(String url, String json) throws IOException {
        RequestBody body = RequestBody.create(JSON_UTF8_TYPE, json);
        Request request = new Request.Builder()
                .url(url)
                .post(body)
                .build();
        // 同步调用
        Response response = client.newCall(request).execute();
        if (response.isSuccessful()) {
            return response.body().string();
        } else {
            // Closing the unread body frees the connection before the exception is thrown. On
            // success, string() has already read and closed it.
            response.body().close();
            throw new IOException("Unexpected code " + response);
        }
    }

}
