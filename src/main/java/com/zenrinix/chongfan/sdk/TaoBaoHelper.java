/*
 * Takes a logged-in app user from a Taobao link to an opened trade page, first authorizing and
 * binding their Taobao account when no relation id is saved locally. taobaoAuthorization checks
 * app login and the saved "MEMBER_TB_ID" preference. With an id, tbActivityConversion asks the
 * backend to convert the link, and methodV2 opens the returned short url through jumpUrl. Without
 * one, the chain loginIn, taobaoAuthorizationGetToken, tbBindToken and method runs, saving the
 * relation id before converting. A conversion status of "-2" clears the saved id and restarts that
 * chain, so the preference is the only state the steps share.
 */
package com.zenrinix.chongfan.sdk;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.baichuan.trade.common.AlibcTradeCommon;
import com.baichuan.nb_trade.AlibcTrade;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.net.BaseObserve;
import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.randy.alibcextend.auth.AuthCallback;
import com.randy.alibcextend.auth.TopAuth;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Lazily created singleton whose only per-instance value is the back url used when opening pages.
 */
public class TaoBaoHelper {
    /**
     * volatile so that a thread reading a non-null reference in getTaoBaoHelper also sees a fully
     * constructed object.
     */
    private static volatile TaoBaoHelper mTaoBaoHelper;
    /**
     * Passed as the back url of every page opened by jumpUrl.
     */
    private String DEFAULT_BACK_URL = "alisdk://";

    private TaoBaoHelper() {
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static TaoBaoHelper getTaoBaoHelper() {
        if (mTaoBaoHelper == null) {
            synchronized (TaoBaoHelper.class) {
                if (mTaoBaoHelper == null) {
                    mTaoBaoHelper = new TaoBaoHelper();
                }
            }
        }
        return mTaoBaoHelper;
    }

    /**
     * type decides which request argument the url fills in tbActivityConversion (1 or 2; any other
     * value sends nothing), and is_compare is passed through unchanged to the backend.
     */
    public void taobaoAuthorization(Activity activityContext, String url, int type, int is_compare) {

        //1.先检测该用户是否已经登录，未登录跳转到登录页面
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        String response = SharePersistent.getInstance().getPerference(activityContext, "MEMBER_TB_ID");
        // Any non-empty saved relation id is taken as an already bound account, so no Taobao login
        // is shown. An empty or missing value logs out of the SDK session and starts login; the
        // logout is asynchronous and is not awaited before login begins.
        if (!TextUtils.isEmpty(response)) {
            tbActivityConversion(activityContext, url, type, is_compare);
            return;
        } else {
            // 注销账号
            loginOut(activityContext);
            // 授权
            loginIn(activityContext, url, type, is_compare);
        }
    }


    /**
     * Opens the SDK login page. On success the flow continues to the authorization dialog with the
     * same url, type and is_compare. On failure an analytics event is recorded and the code
     * chooses the recovery path.
     */
    public void loginIn(Activity activityContext, String url, int type, int is_compare) {
        // 1.打开登陆页面
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String userId, String userNick) {
                Common.showLog("登录userId" + userId + "---userNick" + userNick);
                // 2.跳转淘宝授权页面
                taobaoAuthorizationGetToken(activityContext, url, type, is_compare);
            }

            @Override
            public void onFailure(int code, String msg) {
                Map<String, Object> map = new HashMap<>();
                // The event carries the step name and the app member id read from preferences, so
                // failures can be matched to a user.
                map.put("position", "登录 loginIn" + "----member:" + SharePersistent.getInstance().getPerference(MyApp.context, "MEMBER_ID"));
                map.put("code-msg", "code=" + code + "----msg=" + msg);
                MobclickAgent.onEventObject(activityContext, "tb_failure", map);

                // Code 401 re-initializes the trade SDK asynchronously and retries loginIn only
                // when init succeeds, so repeated 401s repeat this cycle. Code 10004 is only
                // logged. Any other code shows the raw code and message and logs out, so the next
                // attempt starts from a fresh session.
                if (code == 401) {
                    HashMap<String, Object> settings = new HashMap<>(16);
                    AlibcTradeSDK.asyncInit(MyApp.context, settings, new AlibcTradeInitCallback() {
                        @Override
                        public void onSuccess() {
                            loginIn(activityContext, url, type, is_compare);
                        }

                        @Override
                        public void onFailure(int i, String s) {
                            ToastUtils.showToast(activityContext, "请退出APP重新进入，如果没有办法跳转请联系开发者");
                            return;
                        }
                    });
                    // This runs right after asyncInit is started rather than in its success
                    // callback, so it may execute before initialization finishes.
                    AlibcTradeCommon.setIsvVersion(Common.getAppVersionName(MyApp.context));
                } else if (code == 10004) {
                    Common.showLog("用户取消登录");
                } else {
                    ToastUtils.showToast(activityContext, "code" + code + "-----" + "msg" + msg);
                    loginOut(activityContext);
                }
            }
        });
    }


    /**
     * Shows the authorization dialog with the launcher icon and app name. Success hands the access
     * token to tbBindToken. An error is only logged and sent to analytics, so the flow ends with
     * no message to the user.
     */
    public void taobaoAuthorizationGetToken(Activity activityContext, String url, int type, int is_compare) {
        TopAuth.showAuthDialog(activityContext, R.mipmap.ic_launcher_round, "宠饭", "YOUR_TAOBAO_APP_KEY", new AuthCallback() {
            @Override
            public void onSuccess(String accessToken, String expireTime) {
                //3.授权成功之后，将该用户的access_token传到后台，进行绑定
                Common.showLog("accessToken" + accessToken + "------ " + "expireTime" + expireTime);
                tbBindToken(accessToken, activityContext, url, type, is_compare);
            }

            @Override
            public void onError(String code, String msg) {
                Map<String, Object> map = new HashMap<>();
                map.put("position", "授权 Authorization" + "----member:" + SharePersistent.getInstance().getPerference(MyApp.context, "MEMBER_ID"));
                map.put("code-msg", "code=" + code + "----msg=" + msg);
                MobclickAgent.onEventObject(activityContext, "tb_failure", map);

                Common.showLog("code" + code + "------ " + "msg" + msg);
            }
        });
    }


    /**
     * Type 1 sends the url as the second request argument with "" as the third, and type 2 swaps
     * them. For example, type 2 with url u sends (2, "", u, is_compare). Other types make no
     * request at all.
     */
    public void tbActivityConversion(Activity activityContext, String url, int type, int is_compare) {
        NetManager netManager = NetManager.getNetManager();
        if (type == 1)
            methodV2(netManager.getNetService().tbActivityConversion(type, url, "", is_compare), activityContext, url, type, is_compare);
        else if (type == 2)
            methodV2(netManager.getNetService().tbActivityConversion(type, "", url, is_compare), activityContext, url, type, is_compare);
    }


    /**
     * Subscribes on the io scheduler and delivers on the main thread, so toasts and activity
     * launches happen on the UI thread. Status "-1" shows the backend message, "-2" starts a fresh
     * login, and any other status opens data's short url. onFailed is empty, so a failed request
     * ends the flow with no feedback.
     */
    public <T> void methodV2(Observable<T> observable, Activity activityContext, String url, int type, int is_compare) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve() {
                    @Override
                    protected void onSuccess(Object t) {
                        // Unchecked cast: the observable must emit RootBean<HomeBean>, otherwise
                        // this throws ClassCastException inside onSuccess.
                        RootBean<HomeBean> homeBean = (RootBean<HomeBean>) t;
                        HomeBean data = homeBean.getData();
                        if (TextUtils.equals("-1", homeBean.getStatus())) {
                            ToastUtils.showToast(activityContext, data.getMessage());
                        } else if (TextUtils.equals("-2", homeBean.getStatus())) { // 代表绑定的账号和授权账号不一样
                            // The id is deleted before re-login, so if the user abandons login,
                            // the next taobaoAuthorization call goes through authorization instead
                            // of reusing the mismatched id.
                            SharePersistent.getInstance().deletePerference(activityContext, "MEMBER_TB_ID");
                            loginOut(activityContext);// 重新登录
                            loginIn(activityContext, url, type, is_compare);
                        } else
                            jumpUrl(activityContext, data.getShort_url());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {

                    }

                });
    }


    /**
     * Sends the Taobao access token to the backend for binding, then continues in method with the
     * original link arguments.
     */
    public void tbBindToken(String accessToken, Activity activityContext, String url, int type, int is_compare) {
        NetManager netManager = NetManager.getNetManager();
        method(netManager.getNetService().tbBindToken(accessToken), activityContext, url, type, is_compare);
    }

    /**
     * Status "-1" shows the message and returns before anything is saved. Otherwise the conversion
     * request is started and the relation id saved. The conversion result is posted to the main
     * thread after this callback returns, so the save always lands first, and a "-2" result then
     * deletes the freshly saved id.
     */
    public <T> void method(Observable<T> observable, Activity activityContext, String url, int type, int is_compare) {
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
                        tbActivityConversion(activityContext, url, type, is_compare);
                        // 保存淘宝关联id到本地
                        SharePersistent.getInstance().savePerference(activityContext, "MEMBER_TB_ID", data.getRelation_id());
                    }

                    @Override
                    protected void onFailed(Throwable throwable) {

                    }

                });
    }

    /**
     * Opens the url through the trade SDK with automatic open type, empty taoke params and no
     * extra params. Both callback outcomes are ignored.
     */
    public void jumpUrl(Activity activityContext, String url) {
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        alibcShowParams.setBackUrl(DEFAULT_BACK_URL);
        alibcShowParams.setOpenType(OpenType.Auto);
        AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("");
        Map<String, String> exParams = new HashMap<>(16);

        AlibcTrade.openByUrl(activityContext, url, alibcShowParams,
                alibcTaokeParams, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onSuccess(int i, Object o) {
                    }

                    @Override
                    public void onFailure(int i, String s) {
                    }
                });
    }


    /**
     * Asynchronous SDK logout whose result is only logged; callers never wait for it.
     */
    public void loginOut(Context context) {
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(String userId, String userNick) {
                Common.showLog("退出userId" + userId + "---userNick" + userNick);
            }

            @Override
            public void onFailure(int code, String msg) {
                Common.showLog("退出code" + code + "---msg" + msg);
            }
        });
    }
}
