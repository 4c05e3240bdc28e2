// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api), which no registry serves; ads are not rebuilt:
// the ad loader. A splash request always answers "no ad" through onError, on the main thread, so
// the caller's fallback runs.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsLoadManager {

    /** The error code the stand-in reports: no ad to fill the request. */
    public static final int NO_AD = 40003;

    KsLoadManager() {
    }

    public void loadSplashScreenAd(KsScene scene, final SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, "no ad");
            }
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd);
    }
}
