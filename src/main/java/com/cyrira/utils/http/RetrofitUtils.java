/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it. It also
 * turns parameter maps into the string maps that those services send as form fields. createApi
 * sets up OkHttp with 60-second timeouts, the token-adding RequestInterceptor and then a logging
 * interceptor, and binds Gson parsing and RxJava Observables to HttpConstant.domain. The client is
 * built once, so later changes to DEBUG or the domain do not reach it, but the token is read again
 * on every request.
 */
package com.cyrira.utils.http;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.privoto.library.utils.http.HttpConstant;
import com.orhanobut.logger.Logger;
import com.cyrira.CyriRaApplication;
import com.cyrira.utils.SPUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.platform.Platform;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    private static Retrofit singleton;

    /**
     * Double-checked locking: the outer check skips the lock once the instance is built, and the
     * inner one stops two first callers from both building it. Each call still returns a fresh
     * proxy from singleton.create.
     */
    public static <T> T createApi(final Class<T> clazz) {
        if (singleton == null) {
            synchronized (RetrofitUtils.class) {
                if (singleton == null) {
                    HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                        Platform.get().log(Platform.INFO, message, null);
                        // Every log line goes to the platform log, and lines that start like a
                        // JSON object are also pretty-printed through Logger.
                        if (message.startsWith("{"))
                            Logger.json(message);
                    });
                    logging.setLevel(CyriRaApplication.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
                    OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                            .connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .addInterceptor(new RequestInterceptor())
                            .addInterceptor(logging);
                    Retrofit.Builder builder = new Retrofit
                            .Builder()
                            .baseUrl(HttpConstant.domain)
                            .addConverterFactory(GsonConverterFactory.create())
                            .client(httpClient.build())
                            .addCallAdapterFactory(RxJavaCallAdapterFactory.create());
                    singleton = builder.build();
                }
            }
        }
        return singleton.create(clazz);
    }

    //    基本参数信息
    public static TreeMap<String, String> getFullMap() {
        // An empty map in gives an empty map out, to which callers then add their own fields.
        return getFullMap(new TreeMap<String, Object>());
    }


    /**
     * Returns a key-sorted copy with every value as a string: null becomes "", and each '+'
     * becomes %2B. For example, {b=1, a="x+y", c=null} gives {a=x%2By, b=1, c=}.
     */
    public static TreeMap<String, String> getFullMap(@NonNull TreeMap<String, Object> mapParam) {
        TreeMap<String, String> map = new TreeMap<String, String>();
        List<String> keyList = new ArrayList<String>();
        Iterator<Map.Entry<String, Object>> it = mapParam.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Object> entry = it.next();
            String keyValue = entry.getKey() + "=" + (entry.getValue() == null ? "" : "" + entry.getValue());
            keyList.add(keyValue);
            if (entry.getValue() == null) {
                map.put(entry.getKey(), "");
            } else if (entry.getValue() instanceof Integer) {
                map.put(entry.getKey(), entry.getValue() + "");
            } else {
                if (entry.getValue() != null && entry.getValue().toString().contains("+")) {
                    map.put(entry.getKey(), entry.getValue().toString().replace("+", "%2B"));
                } else
                    map.put(entry.getKey(), entry.getValue() + "");
            }
        }
        return map;
    }

    static class RequestInterceptor implements Interceptor {

        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // Runs for every request, on OkHttp's thread, so the store is initialised with the
            // application before the reads below.
            SPUtil.init(CyriRaApplication.getInstance());
            // Logs only whether a token is stored, masked as ***, and never its value.
            Log.e("是否打印token", "intercept: 值是:" + (TextUtils.isEmpty(SPUtil.get("cache_token_info", "token", "")) ? "" : "***"));

            SPUtil.get("cache_token_info", "token", "");

            // Headers are built per request, so a token saved after login applies to the next call
            // without rebuilding the client. With no token stored, the token header is sent empty.
            Request request = chain.request().newBuilder()
                    .addHeader("Content-Type", "application/json; charset=UTF-8")
                    .addHeader("Connection", "keep-alive")
                    .addHeader("Accept", "application/json; charset=UTF-8")
                    .addHeader("token", SPUtil.get("cache_token_info", "token", "")).
                            build();
            return chain.proceed(request);
        }
    }
}
