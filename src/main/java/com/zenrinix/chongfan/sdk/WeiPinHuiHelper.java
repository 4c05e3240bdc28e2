/*
 * Converts a product link through the backend and opens the result outside the app, for logged-in
 * users only. openWeiPinHui sends flag 1 when a specific app package is installed and 2 when it is
 * not, then hands the request to method. method subscribes on io and handles the reply on the main
 * thread. Status "-1" shows the backend message; otherwise the short url, mini-program app id and
 * path, and alipay url go to Common.openOutsideProcedure.
 */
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

public class WeiPinHuiHelper {


    /**
     * volatile plus the double null check in getInstance give one lazily created instance that
     * other threads see fully constructed.
     */
    private static volatile WeiPinHuiHelper mWeiPinHuiHelper;

    private WeiPinHuiHelper() {
    }

    public static WeiPinHuiHelper getInstance() {
        if (mWeiPinHuiHelper == null) {
            synchronized (DouYinHelper.class) {
                if (mWeiPinHuiHelper == null) {
                    mWeiPinHuiHelper = new WeiPinHuiHelper();
                }
            }
        }
        return mWeiPinHuiHelper;
    }

    /**
     * A user who is not logged in is sent to the login screen and no request is made. from is
     * passed through to the backend unchanged.
     */
    public void openWeiPinHui(Activity activityContext, String url, int from) {

        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        NetManager netManager = NetManager.getNetManager();
        if (Common.checkHasInstalledApp(activityContext, "com.achievo.vipshop"))
            method(activityContext,netManager.getNetService().wphConvertLink(url, from, 1));
        else
            method(activityContext,netManager.getNetService().wphConvertLink(url, from, 2));

    }


    /**
     * Unchecked cast: the observable must emit RootBean<HomeBean>. Unlike the Taobao helper, a
     * failed request shows the throwable's message as a toast.
     */
    public  <T> void method(Activity activityContext,Observable<T> observable) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve() {
                    @Override
                    protected void onSuccess(Object t) {
                        RootBean<HomeBean> homeBean = (RootBean<HomeBean>) t;
                        HomeBean data = homeBean.getData();
                        if (TextUtils.equals("-1", homeBean.getStatus())) {
                            ToastUtils.showToast(activityContext, data.getMessage());
                            return;
                        }

                        Common.openOutsideProcedure(activityContext,data.getShort_url(),data.getWx_appid(),data.getWx_path(),data.getAlipay_mini_url());

                    }

                    @Override
                    protected void onFailed(Throwable throwable) {
                        ToastUtils.showToast(activityContext, throwable.getMessage());
                    }
                });
    }

}
