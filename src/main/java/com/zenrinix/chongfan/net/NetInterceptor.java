package com.zenrinix.chongfan.net;

import android.text.TextUtils;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.utils.SharePersistent;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The OkHttp client of every Retrofit service: an HTTP cache in the app's cache directory,
 * timeouts, and the stored login token (pref TOKEN) sent as the "token" header when not empty.
 */
public class NetInterceptor {
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    private static final int TIMEOUT_SECONDS = 15;
    private static volatile NetInterceptor mNetInterceptor;
    private OkHttpClient mClient;

    private NetInterceptor() {
    }

    public static NetInterceptor getNetInterceptor() {
        if (mNetInterceptor == null) {
            synchronized (NetInterceptor.class) {
                if (mNetInterceptor == null) {
                    mNetInterceptor = new NetInterceptor();
                }
            }
        }
        return mNetInterceptor;
    }

    public synchronized OkHttpClient getClientWithCache() {
        if (mClient == null) {
            mClient = new OkHttpClient.Builder()
                    .cache(new Cache(new File(MyApp.context.getCacheDir(), "http_cache"), CACHE_SIZE))
                    .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                    .addInterceptor(new TokenInterceptor())
                    .build();
        }
        return mClient;
    }

    /**
     * Read on every request, so a login or logout applies to the next call.
     */
    private static class TokenInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String token = SharePersistent.getInstance().getPerference(MyApp.context, "TOKEN");
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("token", token).build();
            }
            return chain.proceed(request);
        }
    }
}
