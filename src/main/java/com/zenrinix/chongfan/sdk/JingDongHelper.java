package com.zenrinix.chongfan.sdk;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.net.BaseObserve;
import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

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
        method(activityContext, netManager.getNetService().jdConvertLink(materialId, couponUrl, giftCouponKey));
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

    /**
     * Status "-1" shows the server message. Otherwise the short url and the mini program fields go
     * to openOutsideProcedure. A failed request shows the throwable message.
     */
    public void method(Activity activityContext, Observable<RootBean<HomeBean>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve<RootBean<HomeBean>>() {
                    @Override
                    protected void onSuccess(RootBean<HomeBean> homeBean) {
                        HomeBean data = homeBean.getData();
                        if (TextUtils.equals("-1", homeBean.getStatus())) {
                            ToastUtils.showToast(activityContext, data.getMessage());
                            return;
                        }
                        Common.openOutsideProcedure(activityContext, data.getShort_url(), data.getWx_appid(), data.getWx_path(), data.getAlipay_mini_url());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        ToastUtils.showToast(activityContext, throwable.getMessage());
                    }
                });
    }
}
