package com.zenrinix.chongfan.sdk;

import android.app.Activity;

import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;

/**
 * Singleton for Didi: converts an activity id on the server and opens the result.
 */
public class DidiHelper {

    private static final String DIDI_PACKAGE = "com.sdu.didi.psnger";

    private static volatile DidiHelper mDidiHelper;

    private DidiHelper() {
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is ever published.
     */
    public static DidiHelper getInstance() {
        if (mDidiHelper == null) {
            synchronized (DidiHelper.class) {
                if (mDidiHelper == null) {
                    mDidiHelper = new DidiHelper();
                }
            }
        }
        return mDidiHelper;
    }

    /**
     * Requires app login. type is passed through as it is. platform is 1 when the Didi app is
     * installed, otherwise 2.
     */
    public void openDidi(Activity activityContext, String actId, String type) {
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        int platform = Common.checkHasInstalledApp(activityContext, DIDI_PACKAGE) ? 1 : 2;
        NetManager netManager = NetManager.getNetManager();
        ElmHelper.method(activityContext, netManager.getNetService().ddConvertLink(actId, platform, type));
    }
}
