package com.zenrinix.chongfan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地数据存储（SharedPreferences）
 * Every call uses the Context passed in (its application context), so it works without an
 * Activity. A missing String reads "".
 */
public class SharePersistent {
    private static final String PREFS_NAME = "chongfan_prefs";
    private static volatile SharePersistent mInstance;

    private SharePersistent() {
    }

    public static SharePersistent getInstance() {
        if (mInstance == null) {
            synchronized (SharePersistent.class) {
                if (mInstance == null) {
                    mInstance = new SharePersistent();
                }
            }
        }
        return mInstance;
    }

    private SharedPreferences getPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getPerference(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    public void savePerference(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public void deletePerference(Context context, String key) {
        getPreferences(context).edit().remove(key).apply();
    }

    public boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    public void saveBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public int getInt(Context context, String key, int defValue) {
        return getPreferences(context).getInt(key, defValue);
    }

    public void saveInt(Context context, String key, int value) {
        getPreferences(context).edit().putInt(key, value).apply();
    }
}
