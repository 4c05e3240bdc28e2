/*
 * Starts the Umeng analytics and push SDKs and the ad SDK with the application context. It then
 * tells Umeng whether a member is signed in.
 */
package com.zenrinix.chongfan.utils;

import android.app.Activity;
import android.content.Context;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.zenrinix.chongfan.sdk.PushHelper;
import com.zenrinix.chongfan.sdk.TouTiaoHelper;

/**
 * 同意隐私政策后再初始化的SDK
 */
public class InitializeSdk {

    public static void initializeSdk(Activity activity) {
        Context context = activity.getApplicationContext();
        //友盟统计与推送
        UMConfigure.init(context, "YOUR_UMENG_APPKEY", Common.getChannel(), UMConfigure.DEVICE_TYPE_PHONE, SdkBuildConfig.YOUMENG_MESSAGE_SECRET);
        PushHelper.init(context);
        //穿山甲广告
        TouTiaoHelper.init(context);
        initializeLogin(Common.isLogin(), activity);
    }

    /**
     * 更新SDK登录状态
     */
    public static void initializeLogin(boolean isLogin, Activity activity) {
        if (isLogin) {
            // The stored MEMBER_ID becomes the Umeng profile id, so later events are tied to that
            // member; on logout the profile is ended.
            MobclickAgent.onProfileSignIn(SharePersistent.getInstance().getPerference(activity, "MEMBER_ID"));
        } else {
            MobclickAgent.onProfileSignOff();
        }
    }
}
