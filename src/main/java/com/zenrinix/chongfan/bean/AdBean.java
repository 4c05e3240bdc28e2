/*
 * Serializable ad setting with a type, an Android ad id string and a nested AdBean in ads_serial.
 * Through that field an entry can link to another entry of the same shape.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;

public class AdBean implements Serializable {

    private static final long serialVersionUID = -4634497056817828178L;
    private int type;
    private String android_ad_id;
    private AdBean ads_serial;

    public int getType() {
        return type;
    }

    public String getAndroid_ad_id() {
        return android_ad_id;
    }

    public AdBean getAds_serial() {
        return ads_serial;
    }
}
