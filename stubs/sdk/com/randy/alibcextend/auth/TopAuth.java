// Stand-in for the Alibaba Baichuan trade/login SDK, which no registry serves; a plain stand-in:
// the Top authorisation dialog is not shown; it answers at once (on the main thread) with a fresh
// random access token, valid for 30 days (expireTime in milliseconds since the epoch).
package com.randy.alibcextend.auth;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class TopAuth {

    private static final long VALIDITY_MS = 30L * 24 * 60 * 60 * 1000;

    private TopAuth() {
    }

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, final AuthCallback callback) {
        final String accessToken = UUID.randomUUID().toString().replace("-", "");
        final String expireTime = String.valueOf(System.currentTimeMillis() + VALIDITY_MS);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(accessToken, expireTime);
            }
        });
    }
}
