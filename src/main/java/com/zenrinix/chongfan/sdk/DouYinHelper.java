package com.zenrinix.chongfan.sdk;

import android.app.Activity;

import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;

/**
 * Singleton for Douyin: converts a product link or an activity material on the server and opens
 * the result.
 */
public class DouYinHelper {

    private static final String DOUYIN_PACKAGE = "com.ss.android.ugc.aweme";

    private static volatile DouYinHelper mDouYinHelper;

    private DouYinHelper() {
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is ever published.
     */
    public static DouYinHelper getDouYinHelper() {
        if (mDouYinHelper == null) {
            synchronized (DouYinHelper.class) {
                if (mDouYinHelper == null) {
                    mDouYinHelper = new DouYinHelper();
                }
            }
        }
        return mDouYinHelper;
    }

    /**
     * Requires app login. A goods passes its product url and ext with an empty material id; an
     * activity passes only the material id. wayId is passed through as type. platform is 1 when
     * the Douyin app is installed, otherwise 2.
     */
    public void openDouYin(Activity activityContext, String productUrl, String productExt, String materialId, int wayId) {
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        int platform = Common.checkHasInstalledApp(activityContext, DOUYIN_PACKAGE) ? 1 : 2;
        NetManager netManager = NetManager.getNetManager();
        WeiPinHuiHelper.getInstance().method(activityContext, netManager.getNetService().dyConvertLink(productUrl, productExt, materialId, wayId, platform));
    }
}
