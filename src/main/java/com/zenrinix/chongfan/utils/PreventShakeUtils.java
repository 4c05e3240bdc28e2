/*
 * Debounces taps by comparing the current time with one shared static timestamp over a window of
 * 100 ms, 2 s or 5 s.
 */
package com.zenrinix.chongfan.utils;

public class PreventShakeUtils {
    /**
     * All three checks share this timestamp, so a click accepted by any one of them starts the
     * window for the others. It starts at 0, so the first call returns false.
     */
    private static long lastClickTime;

    public static boolean isFastDoubleClick100() {
        long time = System.currentTimeMillis();
        // A rejected call leaves lastClickTime unchanged, so the window runs from the last
        // accepted click. For example, with a click accepted at 1000 ms, a call at 1080 returns
        // true and a call at 1150 returns false.
        if (time - lastClickTime < 100) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
    /**
     * 防止快速点击和滑动操作 快速点击2秒内
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 2000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 防止快速点击和滑动操作  快速点击5秒内
     */
    public static boolean isFastDoubleLongClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 5000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
