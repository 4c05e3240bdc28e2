/*
 * Holds one splash ad entry: an id, an int type, a third-party id, an Android content string, a
 * show time, a jump type and value, a platform id, and a nested ads_serial of the same type. The
 * int fields read 0 when unset, and everything is read through getters.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class SplashAdBean implements Serializable {
    private static final long serialVersionUID = 2592761036868793113L;
    private String ads_id;
    private int ads_type;
    private int ads_third_id; // 广告商id
    private String ads_content_android;
    private int show_time; // 展示时间
    private String jump_type;
    private String jump_value;
    private int platform_id;
    /**
     * The same type as the enclosing class, so entries can chain. A loop that follows
     * getAds_serial stops only when it reaches null.
     */
    private SplashAdBean ads_serial;

    public String getAds_id() {
        return ads_id;
    }

    public int getAds_type() {
        return ads_type;
    }

    public int getAds_third_id() {
        return ads_third_id;
    }

    public String getAds_content_android() {
        return ads_content_android;
    }

    public int getShow_time() {
        return show_time;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public SplashAdBean getAds_serial() {
        return ads_serial;
    }

    public int getPlatform_id() {
        return platform_id;
    }
}
