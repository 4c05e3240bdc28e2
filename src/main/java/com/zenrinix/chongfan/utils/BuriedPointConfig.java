/*
 * Defines tracking event names as string constants, each built from a platform prefix plus an
 * event suffix such as request, request success, exposure, click or close. All are compile-time
 * constants, so callers get the joined text inlined. The three prefixed groups do not match
 * exactly: only GDT_SPLASH has the extra SHOW_FAILING event. SPLASH stands alone and shares no
 * prefix.
 */
package com.zenrinix.chongfan.utils;

/**
 * <p>打点常量</p>
 **/
public class BuriedPointConfig {

    /**
     * 广点通开屏
     */
    public static final String GDT_SPLASH = "广点通开屏_";
    /**
     * Each event name is the prefix text followed directly by the suffix, so changing GDT_SPLASH
     * renames every event in this group at once.
     */
    public static final String GDT_SPLASH_SHOW = GDT_SPLASH + "曝光成功";
    public static final String GDT_SPLASH_CLICK = GDT_SPLASH + "点击";
    public static final String GDT_SPLASH_CLOSE = GDT_SPLASH + "关闭";
    public static final String GDT_SPLASH_REQUEST = GDT_SPLASH + "请求";
    public static final String GDT_SPLASH_REQUEST_SUCCEED = GDT_SPLASH + "请求成功";
    public static final String GDT_SPLASH_REQUEST_FAILING = GDT_SPLASH + "请求失败";
    /**
     * Only GDT_SPLASH has this event; the KS_SPLASH and TOUTIAO_SPLASH groups below have no
     * matching constant.
     */
    public static final String GDT_SPLASH_SHOW_FAILING = GDT_SPLASH + "错误展示";


    /**
     * 快手开屏
     */
    public static final String KS_SPLASH = "快手开屏_";
    public static final String KS_SPLASH_SHOW = KS_SPLASH + "曝光成功";
    public static final String KS_SPLASH_CLICK = KS_SPLASH + "点击";
    public static final String KS_SPLASH_CLOSE = KS_SPLASH + "关闭";
    public static final String KS_SPLASH_REQUEST = KS_SPLASH + "请求";
    public static final String KS_SPLASH_REQUEST_SUCCEED = KS_SPLASH + "请求成功";
    public static final String KS_SPLASH_REQUEST_FAILING = KS_SPLASH + "请求失败";

    /**
     * 头条开屏
     */
    public static final String TOUTIAO_SPLASH = "头条开屏_";
    public static final String TOUTIAO_SPLASH_SHOW = TOUTIAO_SPLASH + "曝光成功";
    public static final String TOUTIAO_SPLASH_CLICK = TOUTIAO_SPLASH + "点击";
    public static final String TOUTIAO_SPLASH_CLOSE = TOUTIAO_SPLASH + "关闭";
    public static final String TOUTIAO_SPLASH_REQUEST = TOUTIAO_SPLASH + "请求";
    public static final String TOUTIAO_SPLASH_REQUEST_SUCCEED = TOUTIAO_SPLASH + "请求成功";
    public static final String TOUTIAO_SPLASH_REQUEST_FAILING = TOUTIAO_SPLASH + "请求失败";


    /**
     * 常规开屏
     */
    public static final String SPLASH = "ad_splash";

}
