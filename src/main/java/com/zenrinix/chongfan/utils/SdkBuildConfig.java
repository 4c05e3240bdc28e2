/*
 * Holds compile-time string constants that serve as app ids, keys and secrets for the SDKs the app
 * configures, grouped by name prefix. Because they are static final Strings, the compiler inlines
 * them into the classes that read them, so changing a value requires rebuilding those classes.
 */
package com.zenrinix.chongfan.utils;

public class SdkBuildConfig {
    public static final String LOGIN_APP_ID = "YOUR_LOGIN_APP_ID";
    public static final String LOGIN_APP_KEY = "YOUR_LOGIN_APP_KEY";


    //京东
    public static final String JingDong_APP_KEY = "YOUR_JINGDONG_APP_KEY";
    public static final String JingDong_SECRET_KEY = "YOUR_JINGDONG_SECRET_KEY";

    //淘宝
    public static final String TAOBAO_APP_KEY = "YOUR_TAOBAO_APP_KEY";

    //微信
    public static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String WECHAT_APP_SECRET = "YOUR_WECHAT_APP_SECRET";



    //拼多多回调
    public static final String PINDUODUO_CALL_BACK = "YOUR_PINDUODUO_CALL_BACK";


    public static final String MEIZU_APP_KEY = "YOUR_MEIZU_APP_KEY";
    public static final String MEIZU_APP_ID = "YOUR_MEIZU_APP_ID";

    public static final String XIAOMI_APP_KEY = "YOUR_XIAOMI_APP_KEY";
    public static final String XIAOMI_APP_ID = "YOUR_XIAOMI_APP_ID";

    /**
     * 友盟消息推送
     */
    public static final String YOUMENG_APP_KEY = "YOUR_YOUMENG_APP_KEY";
    public static final String YOUMENG_MESSAGE_SECRET = "YOUR_YOUMENG_MESSAGE_SECRET";

    /**
     * OPPO消息推送
     */
    public static final String OPPO_APP_KEY = "YOUR_OPPO_APP_KEY";
    public static final String OPPO_APP_SECRET = "YOUR_OPPO_APP_SECRET";

    //广点通
    public static final String GDT_APP_ID = "YOUR_GDT_APP_ID";
    public static final String KUAISHOU_APP_ID = "YOUR_KUAISHOU_APP_ID";
    public static final String TOUTIAO_APP_ID = "YOUR_TOUTIAO_APP_ID";

    /**
     * BUGLY_APP_ID and BUGLY_APP_KEY close the list. Like every pair here, the two are separate
     * constants that must be changed together.
     */
    public static final String BUGLY_APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String BUGLY_APP_KEY = "YOUR_BUGLY_APP_KEY";
}
