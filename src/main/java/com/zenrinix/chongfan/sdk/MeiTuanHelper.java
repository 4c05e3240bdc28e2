package com.zenrinix.chongfan.sdk;

import android.app.Activity;

import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;

/**
 * Meituan: converts an activity id on the server and opens the result.
 */
public class MeiTuanHelper {

    private static final String MEITUAN_PACKAGE = "com.sankuai.meituan";

    private MeiTuanHelper() {
    }

    /**
     * Same as the three-argument form with an empty type.
     */
    public static void openMeiTuan(Activity activityContext, String actId) {
        openMeiTuan(activityContext, actId, "");
    }

    /**
     * Requires app login. type is passed through as it is. platform is 1 when the Meituan app is
     * installed, otherwise 2.
     */
    public static void openMeiTuan(Activity activityContext, String actId, String type) {
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        int platform = Common.checkHasInstalledApp(activityContext, MEITUAN_PACKAGE) ? 1 : 2;
        NetManager netManager = NetManager.getNetManager();
        ElmHelper.method(activityContext, netManager.getNetService().mtConvertLink(actId, platform, type));
    }
}
