/*
 * Ties Umeng push to the app's preferences. init stores the device token under UMENG_TOKEN and
 * saves a tapped notification's raw message under PUSH_COLD_BOOT_MESSAGE_SAVE before relaunching
 * through SplashActivity. The stored IS_PUSH_MESSAGE flag decides whether push is disabled or
 * enabled. Registration failures and enable or disable failures are only logged.
 */
package com.zenrinix.chongfan.sdk;

import android.content.Context;
import android.content.Intent;

import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushSettingCallback;
import com.umeng.message.entity.UMessage;
import com.zenrinix.chongfan.activity.SplashActivity;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SdkBuildConfig;
import com.zenrinix.chongfan.utils.SharePersistent;

/**
 * 友盟推送
 */
public class PushHelper {

    /**
     * 预初始化，不采集信息
     */
    public static void preInit(Context context) {
        PushAgent.setup(context, SdkBuildConfig.YOUMENG_APP_KEY, SdkBuildConfig.YOUMENG_MESSAGE_SECRET);
    }

    /**
     * 同意隐私政策后初始化：注册设备，保存设备token；点击通知时保存推送内容并经启动页打开应用；
     * 设置中关闭了消息推送时关闭推送，开启时开启推送
     */
    public static void init(final Context context) {
        PushAgent pushAgent = PushAgent.getInstance(context);
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                // The raw message is kept twice: in preferences, and as an extra on the launch
                // intent.
                String message = msg.getRaw().toString();
                SharePersistent.getInstance().savePerference(context, "PUSH_COLD_BOOT_MESSAGE_SAVE", message);
                // 经启动页带上推送内容打开应用，启动页交给首页跳转并清除保存数据
                Intent intent = new Intent(context, SplashActivity.class);
                intent.putExtra("PUSH_COLD_BOOT_MESSAGE", message);
                // This context may not be an Activity, and starting an activity from such a
                // context needs NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                // Each successful registration overwrites the previously saved token.
                SharePersistent.getInstance().savePerference(context, "UMENG_TOKEN", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Common.showLog("友盟推送注册失败：" + errCode + " " + errDesc);
            }
        });
        // true means the user turned push off in settings. It is read once per init call.
        final boolean closed = SharePersistent.getInstance().getBoolean(context, "IS_PUSH_MESSAGE");//消息推送已关闭
        UPushSettingCallback callback = new UPushSettingCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                // closed is captured, so the log names the action that failed, enable or disable.
                Common.showLog("友盟推送" + (closed ? "关闭" : "开启") + "失败：" + errCode + " " + errDesc);
            }
        };
        // The callback is shared by both branches; success is silent.
        if (closed) {
            pushAgent.disable(callback);
        } else {
            pushAgent.enable(callback);
        }
    }
}
