/*
 * One Gson, built at class load and shared by every caller.
 */
package com.zenrinix.chongfan.utils;

import com.google.gson.Gson;

/**
 * 共享的 Gson 实例
 */
public class GsonUtils {
    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }
}
