// Stand-in for the Tencent ad SDK (com.qq.e), which no registry serves; ads are not rebuilt:
// the splash ad callbacks the app implements.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onADDismissed();

    void onNoAD(AdError error);

    void onADPresent();

    void onADClicked();

    void onADTick(long millisUntilFinished);

    void onADExposure();

    void onADLoaded(long expireTimestamp);
}
