/*
 * Sits between view and model: getData hands requests to the bound model, whose results come back
 * through onResponse and onError and are passed on to the bound view. A RootBean response with
 * status "-1008" is intercepted instead: the user is sent to login and their state is cleared.
 */
package com.zenrinix.chongfan.net;

import android.text.TextUtils;
import android.util.Log;

import com.zenrinix.chongfan.MainActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.utils.Common;

/**
 * 公共的P层-用来展示p层如何实现,可以在app的最外层做全局处理
 */

public class CommonPresenter extends BasePresenter implements ICommonPresenter, ICommonView {

    public CommonPresenter() {
    }

    @Override
    public void getData(int requestType, Object... params) {
        //网络请求处理
        if (getModel() != null) {
            // Passes itself as the callback, so every result goes through the handling below.
            getModel().getData(this, requestType, params);
        } else {
            Log.e("-------------", "请求数据时未找到绑定的model------------------");
        }
    }

    @Override
    public void onError(int requestType, Throwable e) {
        //错误统一处理

        Log.e("---网络请求发生错误：", requestType + ":" + e);
        //获取绑定的视图然后执行
        if (getView() != null) {
            getView().onError(requestType, e);
        }
    }

    @Override
    public void onResponse(int requestType, Object... objects) {
        if (getView() != null) {
            //这里可以对结果进行统一处理
            try {
                //状态-1008时清除登录状态并跳转登录页
                if (TextUtils.equals("-1008", ((RootBean) objects[0]).getStatus())) {
                    // Finishes the current activity unless it is MainActivity, then opens login
                    // and clears user state; the return keeps the view from getting this response.
                    if (!(BaseActivity.activityContext instanceof MainActivity))
                        BaseActivity.activityContext.finish();
                    Common.startLoginActivity(BaseActivity.activityContext);
                    Common.clearUserState(BaseActivity.activityContext);
                    return;
                }
            } catch (Exception e) {
                // An empty objects array or a first item that is not a RootBean lands here, and
                // the response still reaches the view.
                e.printStackTrace();
            }
            getView().onResponse(requestType, objects);
        } else {
            Log.e("----------", "回传数据时未查询到绑定视图------------------");
        }
    }
}
