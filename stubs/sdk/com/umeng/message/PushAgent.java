// Stand-in for the Umeng push SDK (com.umeng.message), whose served 6.0.1 lacks what the app calls; a plain stand-in:
// onAppStart does nothing; register answers a device token (random, the same for the whole
// process) through the callback on the main thread; once disable is called, no notification is delivered until
// enable is called; the off state is kept on the device (shared preferences), across starts of the app.
// One agent per application.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.entity.UMessage;

import java.util.UUID;

public class PushAgent {

    private static final String PREFS = "umeng_push_stand_in";
    private static final String DISABLED = "disabled";
    private static PushAgent sInstance;
    private final Context mApplication;
    private UmengNotificationClickHandler mClickHandler;
    private static String sDeviceToken;

    private PushAgent(Context application) {
        mApplication = application;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (sInstance == null || sInstance.mApplication != context.getApplicationContext()) {
            sInstance = new PushAgent(context.getApplicationContext());
        }
        return sInstance;
    }

    /** Takes the app key and secret in the real SDK; nothing to do here. */
    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        mClickHandler = handler;
    }

    /** A click on a notification of this message, as the push service would report it. */
    public void clickNotification(Context context, UMessage message) {
        if (mApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(DISABLED, false)) {
            return;
        }
        (mClickHandler != null ? mClickHandler : new UmengNotificationClickHandler()).launchApp(context, message);
    }

    /** Turns push off for this device: no notification is delivered until enable is called. */
    public void disable(UPushSettingCallback callback) {
        setDisabled(true, callback);
    }

    /** Turns push on again for this device. */
    public void enable(UPushSettingCallback callback) {
        setDisabled(false, callback);
    }

    private void setDisabled(boolean disabled, final UPushSettingCallback callback) {
        mApplication.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(DISABLED, disabled).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        });
    }

    /** Counts an app start in the real SDK; nothing to do here. */
    public void onAppStart() {
    }

    public void register(final UPushRegisterCallback callback) {
        final String token;
        synchronized (PushAgent.class) {
            if (sDeviceToken == null) {
                sDeviceToken = UUID.randomUUID().toString().replace("-", "")
                        + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            }
            token = sDeviceToken;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(token);
            }
        });
    }
}
