/*
 * Turns an Eleme activity id into a link on the server and opens it. openElm checks login and
 * whether the Eleme app is installed, then hands the conversion request to method. Other helpers
 * also pass their own conversion requests to method, since they need the same handling of the
 * answer. The request runs on an io thread, and its answer is read on the main thread, where
 * toasts and launches happen.
 */
package com.zenrinix.chongfan.sdk;

import android.app.Activity;
import android.text.TextUtils;

import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.TakeAwayServiceBean;
import com.zenrinix.chongfan.net.BaseObserve;
import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Eleme: converts an activity id on the server and opens the result.
 */
public class ElmHelper {

    private static final String ELM_PACKAGE = "me.ele";

    private ElmHelper() {
    }

    /**
     * Same as the three-argument form with an empty type.
     */
    public static void openElm(Activity activityContext, String actId) {
        openElm(activityContext, actId, "");
    }

    /**
     * Requires app login. type is passed through as it is. platform is 1 when the Eleme app is
     * installed, otherwise 2.
     */
    public static void openElm(Activity activityContext, String actId, String type) {
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        int platform = Common.checkHasInstalledApp(activityContext, ELM_PACKAGE) ? 1 : 2;
        NetManager netManager = NetManager.getNetManager();
        method(activityContext, netManager.getNetService().elmConvertLink(actId, platform, type));
    }

    /**
     * Subscribes to a conversion request that has already been built. A status of "-1" shows the
     * server's message as a toast. Any other status opens the returned short url, WeChat mini
     * program or Alipay mini program link through Common.openOutsideProcedure.
     */
    public static void method(Activity activityContext, Observable<RootBean<TakeAwayServiceBean>> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve<RootBean<TakeAwayServiceBean>>() {
                    @Override
                    protected void onSuccess(RootBean<TakeAwayServiceBean> rootBean) {
                        // Both branches read data, so the answer must carry data even when status
                        // is "-1".
                        TakeAwayServiceBean data = rootBean.getData();
                        if (TextUtils.equals("-1", rootBean.getStatus())) {
                            ToastUtils.showToast(activityContext, data.getMessage());
                            return;
                        }
                        Common.openOutsideProcedure(activityContext, data.getShort_url(), data.getWx_appid(), data.getWx_path(), data.getAlipay_mini_url());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        // Errors that BaseObserve passes on end here as a toast of the throwable's
                        // message, shown as it is.
                        ToastUtils.showToast(activityContext, throwable.getMessage());
                    }
                });
    }
}
