/*
 * Opens the system settings page for this app, where the user can grant or revoke its permissions.
 */
package com.zenrinix.chongfan.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 跳转到本应用的系统设置（权限管理）页面
 */
public class AppSettingUtils {

    public static void getAppSettingIntent(Activity activity) {
        // fromParts builds a "package:" URI from the activity's own package name.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
