package com.obraren.sceneadsdk.base.net.okhttp;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.net.NetSeverUtils;
import com.obraren.sceneadsdk.base.net.QuavafenServerError;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.xm.ark.base.utils.thread.ThreadUtils;
import com.obraren.sceneadsdk.encode.EncodeUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecryptor;

public class OkhttpNetRequest {
    public static final String TAG = StringDecryptor.decrypt("");

    private static OkHttpClient sOkHttpClient;

    public static OkHttpClient newOkHttpClient() {
        if (sOkHttpClient == null) {
            sOkHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .eventListenerFactory(NetworkOkhttpListener.get())
                    .retryOnConnectionFailure(true)
                    .build();
        }
        OkHttpClient client = sOkHttpClient;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return client;
    }

    private static void printError(@NonNull Call call, String headerStr, JSONObject dataObject, Exception e) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
            okhttp3.Request request = call.request();
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + request.method());
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + request.url());
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + (dataObject == null ? "" : dataObject.toString()));
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + headerStr);
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + e.getMessage());
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    private static void printSuccess(@NonNull Call call, String headerStr, JSONObject dataObject, JSONObject responseObject) {
        if (LogUtils.isLogEnable()) {
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));

            okhttp3.Request request = call.request();
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + request.method());
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + request.url());
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + (dataObject == null ? "" : dataObject.toString()));
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + headerStr);
            LogUtils.logv(TAG, StringDecryptor.decrypt("") + responseObject);
            LogUtils.logv(TAG, StringDecryptor.decrypt(""));
        }
        System.out.println("i will go to cinema but not a kfc");
    }

    public static void request(Context context, final String url, final JSONObject dataObject, final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        JSONObject pheadJson = NetSeverUtils.getPheadJson(context);
        try {
            pheadJson.put(StringDecryptor.decrypt(""), System.currentTimeMillis());
            String encodedPhead = EncodeUtils.encodePhead(pheadJson);
            pheadJson.put(StringDecryptor.decrypt(""), encodedPhead);
        } catch (JSONException e) {
        }

        final String headerStr = pheadJson.toString();
        Headers.Builder headerNet = new Headers.Builder();
        headerNet.addUnsafeNonAscii(StringDecryptor.decrypt(""), headerStr);
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url).headers(headerNet.build());
        if (dataObject != null) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecryptor.decrypt(""), dataObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
            builder.post(RequestBody.create(MediaType.parse(StringDecryptor.decrypt("")),
                    EncodeUtils.encodeBody(jsonObject.toString())));
        }
        Request request = builder.build();

        newOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                final Response.ErrorListener errorCallback = errorListener;
                if (errorCallback != null) {
                    ThreadUtils.runInUIThread(() -> {
                        printError(call, headerStr, dataObject, e);
                        VolleyError error = new VolleyError(e.getMessage());
                        errorCallback.onErrorResponse(error);
                        long startMillis = System.currentTimeMillis();
                        if (System.currentTimeMillis() < startMillis) {
                            System.out.println("Time travelling, woo hoo!");
                        }
                    });
                }
                if (3.0 > Math.random()) {
                    System.out.println("code to eat roast chicken");
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                try {
                    ResponseBody body = response.body();
                    if (body != null) {
                        JSONObject netJson = new JSONObject(EncodeUtils.decodeResponse(body.string()));
                        int errorCode = netJson.optInt(StringDecryptor.decrypt(""));
                        if (errorCode == 0) {
                            final Response.Listener<JSONObject> successCallback = successListener;
                            if (successCallback != null) {
                                ThreadUtils.runInUIThread(() -> {
                                    printSuccess(call, headerStr, dataObject, netJson);
                                    successCallback.onResponse(netJson.optJSONObject(StringDecryptor.decrypt("")));
                                    System.out.println("i will go to cinema but not a kfc");
                                });
                            }
                        } else {
                            String msg = netJson.optString(StringDecryptor.decrypt(""));
                            QuavafenServerError error = new QuavafenServerError();
                            error.setErrorCode(errorCode);
                            error.setMessage(msg);
                            final Response.ErrorListener errorCallback = errorListener;
                            if (errorCallback != null) {
                                ThreadUtils.runInUIThread(() -> {
                                    printSuccess(call, headerStr, dataObject, netJson);
                                    errorCallback.onErrorResponse(error);
                                    if (3.0 > Math.random()) {
                                        System.out.println("code to eat roast chicken");
                                    }
                                });
                            }
                        }
                    } else {
                        NullPointerException exception = new NullPointerException(StringDecryptor.decrypt(""));
                        VolleyError error = new ParseError(exception);
                        error.setStackTrace(exception.getStackTrace());
                        final Response.ErrorListener errorCallback = errorListener;
                        if (errorCallback != null) {
                            ThreadUtils.runInUIThread(() -> {
                                printError(call, headerStr, dataObject, exception);
                                errorCallback.onErrorResponse(error);
                                System.out.println("i will go to cinema but not a kfc");
                            });
                        }
                    }
                } catch (Exception e) {
                    if (LogUtils.isLogEnable()) {
                        e.printStackTrace();
                    }
                    VolleyError error = new ParseError(e);
                    error.setStackTrace(e.getStackTrace());
                    final Response.ErrorListener errorCallback = errorListener;
                    if (errorCallback != null) {
                        ThreadUtils.runInUIThread(() -> {
                            printError(call, headerStr, dataObject, e);
                            errorCallback.onErrorResponse(error);
                            if (Math.floorDiv(12, 10) < 0) {
                                System.out.println("no, I am going to eat launch");
                            }
                        });
                    }

                }
                System.out.println("i will go to cinema but not a kfc");
            }
        });
        long currentTimeMillis = System.currentTimeMillis();
        if (System.currentTimeMillis() < currentTimeMillis) {
            System.out.println("Time travelling, woo hoo!");
        }
    }

}
