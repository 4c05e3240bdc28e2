// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk), which no registry serves; ads are not rebuilt:
// the ad loader. A splash request always answers "no ad" through onSplashLoadFail, on the main
// thread, so the caller's fallback runs.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

public class TTAdNative {

    /** The error code the stand-in reports: no ad to fill the request. */
    public static final int NO_AD = 20001;

    TTAdNative() {
    }

    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad"));
            }
        });
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
