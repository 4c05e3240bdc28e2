/*
 * Lazily created singleton that builds Retrofit service proxies and runs their observables for the
 * model layer. getNetService assembles a Gson carrying SafeTypeAdapterFactory, the RxJava3 call
 * adapter and the cached client from NetInterceptor. method then subscribes an observable from
 * that service off the main thread and reports the outcome to an ICommonView, tagged with the
 * caller's request code.
 */
package com.zenrinix.chongfan.net;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManager {
    /**
     * volatile makes the double-checked locking in getNetManager publish a fully constructed
     * instance to other threads.
     */
    private static volatile NetManager mNetManager;

    private NetManager() {
    }

    public static NetManager getNetManager() {
        if (mNetManager == null) {
            synchronized (NetManager.class) {
                if (mNetManager == null) {
                    mNetManager = new NetManager();
                }
            }
        }
        return mNetManager;
    }

    /**
     * A new Gson and Retrofit are built on every call. The first vararg is used only if it is a
     * non-empty String; getNetService() with no arguments passes an empty array and so falls back
     * to NetConfig.getBaseUrl(). Retrofit rejects a base URL whose path does not end in '/'.
     */
    public <T> INetService getNetService(T... baseUrl) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new SafeTypeAdapterFactory())
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl != null && baseUrl.length != 0 && !TextUtils.isEmpty(
                        (String) baseUrl[0]) ? (String) baseUrl[0] : NetConfig.getBaseUrl())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(NetInterceptor.getNetInterceptor().getClientWithCache())
                .build();
        return retrofit.create(INetService.class);
    }

    public <T> void method(Observable<T> observable,
                           final ICommonView view,
                           final int requestType) {

        // Work runs on the io pool and results arrive on the main thread, so view callbacks may
        // touch UI; requestType lets one view tell its concurrent requests apart.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve() {
                    @Override
                    protected void onSuccess(Object response) {
                        view.onResponse(requestType, response);
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        view.onError(requestType, e);
                    }
                });
    }
}
