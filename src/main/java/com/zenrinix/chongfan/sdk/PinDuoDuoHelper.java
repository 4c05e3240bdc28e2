package com.zenrinix.chongfan.sdk;

import android.app.Activity;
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
        method(activityContext, netManager.getNetService().pddActivityConversion(wayId, goodsId, url, platform));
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
