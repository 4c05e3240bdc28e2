package com.zenrinix.chongfan.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具。Date strings are "yyyy-MM-dd HH:mm:ss".
 */
public class TimeUtils {
    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 两个时间相减：milliseconds from now to target (negative once target has passed); 0 if either
     * string cannot be parsed.
     */
    public static long timeSubtraction(String now, String target) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(PATTERN, Locale.CHINA);
            return format.parse(target).getTime() - format.parse(now).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * As timeSubtraction; target comes from stampToDate.
     */
    public static long timeSubtractionV2(String now, String target) {
        return timeSubtraction(now, target);
    }

    /**
     * As timeSubtraction; target is a free-order time such as free_reporttime, which comes as
     * "yyyy年MM月dd日 HH:mm:ss" (FreeOrderFlowWidget splits it on "年").
     */
    public static long timeSubtractionV3(String now, String target) {
        try {
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss", Locale.CHINA).parse(target).getTime()
                    - new SimpleDateFormat(PATTERN, Locale.CHINA).parse(now).getTime();
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 时间戳（秒）转 "yyyy-MM-dd HH:mm:ss"; "" if the stamp is not a number.
     */
    public static String stampToDate(String stamp) {
        try {
            long seconds = Long.parseLong(stamp.trim());
            return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date(seconds * 1000));
        } catch (NumberFormatException | NullPointerException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Clears list and fills it with [天, 时, 分, 秒] of the given seconds; hours, minutes and seconds
     * have two digits. Returns the same list.
     */
    public static ArrayList<String> formatTime(ArrayList<String> list, long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        list.clear();
        list.add(String.valueOf(seconds / 86400));
        list.add(twoDigits(seconds % 86400 / 3600));
        list.add(twoDigits(seconds % 3600 / 60));
        list.add(twoDigits(seconds % 60));
        return list;
    }

    /**
     * "HH:mm:ss", hours counted in total.
     */
    public static String formatTime(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return twoDigits(seconds / 3600) + ":" + twoDigits(seconds % 3600 / 60) + ":" + twoDigits(seconds % 60);
    }

    /**
     * "mm:ss", minutes counted in total.
     */
    public static String formatTimev2(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        return twoDigits(seconds / 60) + ":" + twoDigits(seconds % 60);
    }

    /**
     * Chinese text such as "1天2小时3分4秒", leading zero units left out.
     */
    public static String formatTimeV3(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int days = seconds / 86400;
        int hours = seconds % 86400 / 3600;
        int minutes = seconds % 3600 / 60;
        StringBuilder sb = new StringBuilder();
        if (days > 0) {
            sb.append(days).append("天");
        }
        if (sb.length() > 0 || hours > 0) {
            sb.append(hours).append("小时");
        }
        if (sb.length() > 0 || minutes > 0) {
            sb.append(minutes).append("分");
        }
        sb.append(seconds % 60).append("秒");
        return sb.toString();
    }

    private static String twoDigits(long value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }
}
