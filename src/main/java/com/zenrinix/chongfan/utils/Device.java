package com.zenrinix.chongfan.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.zenrinix.chongfan.MyApp;

/**
 * 设备信息
 */
public class Device {
    private static final Device INSTANCE = new Device();

    private Device() {
    }

    public static Device getInstance() {
        return INSTANCE;
    }

    /**
     * The app's display metrics, or the system ones before the application exists.
     */
    public DisplayMetrics getDisplayMetrics() {
        Resources resources = MyApp.context != null ? MyApp.context.getResources() : Resources.getSystem();
        return resources.getDisplayMetrics();
    }
}
