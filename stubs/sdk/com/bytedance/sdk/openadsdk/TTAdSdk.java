// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; ads are not rebuilt:
// init always succeeds and start() reports success on the main thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {

    private static TTAdManager sAdManager;

    private TTAdSdk() {
    }

    public static boolean init(Context context, TTAdConfig config) {
        sAdManager = new TTAdManager();
        return true;
    }

    public static void start(final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        if (sAdManager == null) {
            sAdManager = new TTAdManager();
        }
        return sAdManager;
    }

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }
}
