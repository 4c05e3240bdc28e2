/*
 * Sets the launcher icon badge to a fixed count of 2, or clears it, through the ShortcutBadger
 * library.
 */
package com.zenrinix.chongfan.utils;

import com.zenrinix.chongfan.base.BaseActivity;

import me.leolin.shortcutbadger.ShortcutBadger;

public class CornerMarkUtils {
    /**
     * 添加角标
     */
    public static void add(BaseActivity activity) {
        ShortcutBadger.applyCount(activity, 2);
    }

    /**
     * 清除角标
     */
    public static void remove(BaseActivity activity) {
        ShortcutBadger.removeCount(activity);
    }
}
