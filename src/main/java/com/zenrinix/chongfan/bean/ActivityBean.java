/*
 * Serializable holder for one promotional slot: a type code and the NativeAdBean entries it shows.
 * The list starts empty rather than null.
 */
package com.zenrinix.chongfan.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ActivityBean implements Serializable {
    private static final long serialVersionUID = 1027655277432652598L;
    private int type;//1:悬浮窗, 2:轮播图
    private ArrayList<NativeAdBean> value = new ArrayList<>();

    public int getType() {
        return type;
    }

    public ArrayList<NativeAdBean> getValue() {
        return value;
    }
}
