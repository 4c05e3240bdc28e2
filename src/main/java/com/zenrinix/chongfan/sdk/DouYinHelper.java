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
        method(activityContext, netManager.getNetService().dyConvertLink(productUrl, productExt, materialId, wayId, platform));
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
