package com.zenrinix.chongfan.sdk;

import android.app.Activity;

import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;

/**
 * Singleton for Pinduoduo: converts a goods id or a link on the server and opens the result.
 */
public class PinDuoDuoHelper {

    private static final String PDD_PACKAGE = "com.xunmeng.pinduoduo";

    private static volatile PinDuoDuoHelper mPinDuoDuoHelper;

    private PinDuoDuoHelper() {
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is ever published.
     */
    public static PinDuoDuoHelper getPinDuoDuoHelper() {
        if (mPinDuoDuoHelper == null) {
            synchronized (PinDuoDuoHelper.class) {
                if (mPinDuoDuoHelper == null) {
                    mPinDuoDuoHelper = new PinDuoDuoHelper();
                }
            }
        }
        return mPinDuoDuoHelper;
    }

    /**
     * Requires app login. goodsIdOrUrl is sent as url when it is a link (it has a scheme, such as
     * https://), otherwise as goods_id. wayId is passed through as type. platform is 1 when the
     * Pinduoduo app is installed, otherwise 2.
     */
    public void openPinDuoDuo(Activity activityContext, String goodsIdOrUrl, int wayId) {
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        String goodsId = "";
        String url = "";
        if (goodsIdOrUrl != null && goodsIdOrUrl.contains("://")) {
            url = goodsIdOrUrl;
        } else {
            goodsId = goodsIdOrUrl;
        }
        int platform = Common.checkHasInstalledApp(activityContext, PDD_PACKAGE) ? 1 : 2;
        NetManager netManager = NetManager.getNetManager();
        WeiPinHuiHelper.getInstance().method(activityContext, netManager.getNetService().pddActivityConversion(wayId, goodsId, url, platform));
    }
}
