/*
 * Lazily created singleton that sends a (source, type) log event to the server through addLog
 * without waiting for the outcome. The integer constants name the event codes callers pass as
 * type. Both callbacks are empty, so neither a result nor an error reaches the caller.
 */
package com.zenrinix.chongfan.net;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class UpLoadLog {
    private static volatile UpLoadLog mUpLoadLog;

    private UpLoadLog() {
    }

    public static UpLoadLog getmUpLoadLog() {
        if (mUpLoadLog == null) {
            synchronized (UpLoadLog.class) {
                if (mUpLoadLog == null) {
                    mUpLoadLog = new UpLoadLog();
                }
            }
        }
        return mUpLoadLog;
    }
    /**
     * Codes 1 to 7 for load's type argument, passed to addLog unchanged.
     */
    public static int SHOW_SUCCEED = 1;//窗口显示成功
    public static int SHOW_FAIL = 2;//窗口显示明确失败
    public static int CLICK = 3;//点击
    public static int JUMP = 4;//跳转
    public static int REQUEST = 5;//请求
    public static int REQUEST_FAIL = 6;//请求失败
    public static int REQUEST_SUCCEED = 7;//请求成功
    /**
     * Same scheduling as NetManager.method, io pool then main thread, but with no view to notify.
     */
    public void load(String source, int type) {
        NetManager.getNetManager().getNetService()
                .addLog(source, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve() {
                    @Override
                    protected void onSuccess(Object response) {
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                    }
                });
    }
}
