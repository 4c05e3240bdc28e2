package com.zenrinix.chongfan.sdk;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton for JD: converts a goods link on the server and opens the result, or opens a given
 * link in the JD app.
 */
public class JingDongHelper {

    private static final String JD_PACKAGE = "com.jingdong.app.mall";

    private static volatile JingDongHelper mJingDongHelper;

    private JingDongHelper() {
    }

    /**
     * Double-checked locking on the volatile field, so only one instance is ever published.
     */
    public static JingDongHelper getJingDongHelper() {
        if (mJingDongHelper == null) {
            synchronized (JingDongHelper.class) {
                if (mJingDongHelper == null) {
                    mJingDongHelper = new JingDongHelper();
                }
            }
        }
        return mJingDongHelper;
    }

    /**
     * Requires app login. The material url (or id), coupon url and gift coupon key are converted
     * on the server; empty strings are sent as they are.
     */
    public void jingDongAuthorization(Activity activityContext, String materialId, String couponUrl, String giftCouponKey) {
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        NetManager netManager = NetManager.getNetManager();
        WeiPinHuiHelper.getInstance().method(activityContext, netManager.getNetService().jdConvertLink(materialId, couponUrl, giftCouponKey));
    }

    /**
     * Opens url as it is, without conversion: inside the JD app when it is installed, otherwise
     * (or when the app cannot take it) in the browser.
     */
    public void openJingDongApp(Activity activityContext, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (Common.checkHasInstalledApp(activityContext, JD_PACKAGE)) {
            try {
                JSONObject params = new JSONObject();
                params.put("category", "jump");
                params.put("des", "m");
                params.put("url", url);
                Common.openApp(activityContext, "openapp.jdmobile://virtual?params=" + Uri.encode(params.toString()));
                return;
            } catch (JSONException | RuntimeException e) {
                e.printStackTrace();
            }
        }
        try {
            Common.openApp(activityContext, url);
        } catch (Exception e) {
            ToastUtils.showToast(activityContext, "跳转失败" + e.getMessage());
        }
    }
}
