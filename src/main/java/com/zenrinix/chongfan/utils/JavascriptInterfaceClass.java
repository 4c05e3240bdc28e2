/*
 * Bridges a web page and the native app in both directions. Page scripts call the
 * @JavascriptInterface methods, which parse JSON payloads with the shared Gson instance. Each call
 * then starts an activity from activityContext, hands off to a store or jump helper, or forwards
 * to an onJsClickListener supplied by the host. setCommonMethod goes the other way and calls page
 * functions to hand over the stored token, member id, VIP flag and app version. Both directions
 * depend on activityContext having been set through a constructor.
 */
package com.zenrinix.chongfan.utils;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.google.gson.JsonSyntaxException;
import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.activity.SearchActivity;
import com.zenrinix.chongfan.activity.SeckillDetailsActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.PushBean;
import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.sdk.JingDongHelper;
import com.zenrinix.chongfan.sdk.TaoBaoHelper;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

public class JavascriptInterfaceClass {
    /**
     * Host used as the Context for every Intent and for runOnUiThread. The no-argument constructor
     * leaves it null, so the bridge methods need one of the other two constructors.
     */
    private BaseActivity activityContext;
    /**
     * showToolbar, goBack, shareWeChat, openNotification and goToVipPay do nothing when no
     * listener was given.
     */
    public onJsClickListener mOnJsClickListener;

    public JavascriptInterfaceClass() {
    }

    public JavascriptInterfaceClass(BaseActivity activityContext) {
        this.activityContext = activityContext;

    }

    public JavascriptInterfaceClass(BaseActivity activityContext, onJsClickListener mOnJsClickListener) {
        this.activityContext = activityContext;
        this.mOnJsClickListener = mOnJsClickListener;

    }

    @JavascriptInterface
    public void showToolbar() {
        if (mOnJsClickListener != null)
            mOnJsClickListener.showToolbar();
    }

    @JavascriptInterface
    public void goBack() {
        if (mOnJsClickListener != null)
            mOnJsClickListener.finishActivity();
    }

    @JavascriptInterface
    public void onSearch(String data) {
        Common.showLog(data);
        // Expects a JSON object mapped onto SearchBean. Its keyword, mall id and position id are
        // copied into extras for SearchActivity.
        SearchBean mAdBean = GsonUtils.getGson().fromJson(data, SearchBean.class);
        Intent intent = new Intent(activityContext, SearchActivity.class);
        intent.putExtra(Keys.SEARCH_CONTENT, mAdBean.getKeyWord());
        intent.putExtra(Keys.SEARCH_MALL_ID, mAdBean.getMall_id());
        intent.putExtra(Keys.SEARCH_POSITION_ID, mAdBean.getPosition_id());
        // Searches started from the page always send way 2.
        intent.putExtra(Keys.SEARCH_WAY_ID, 2);

        activityContext.startActivity(intent);

    }

    @JavascriptInterface
    public void goShop(String data) {
        Common.showLog(data);
        // Parsing and routing run inside runOnUiThread, so the helper jumps and the toast happen
        // on the main thread. A JsonSyntaxException from a malformed payload is caught there and
        // shown as a toast carrying its message.
        activityContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    CommodityBean commodityBean = GsonUtils.getGson().fromJson(data, CommodityBean.class);
                    // Non-rebate goods open directly by source: 1 goes to JingDongHelper, 3 goes
                    // to TaoBaoHelper, and 2, 6 and 7 go to Common.openApp with the goods URL. A
                    // source of 4 falls through every branch, and nothing opens.
                    if (commodityBean.isNotRebate()) {
                        if (commodityBean.getGoods_source() == 1) {
                            JingDongHelper.getJingDongHelper().openJingDongApp(activityContext, commodityBean.getGoods_url());
                        } else if (commodityBean.getGoods_source() == 3) {
                            TaoBaoHelper.getTaoBaoHelper().jumpUrl(activityContext, commodityBean.getGoods_url());
                        } else if (commodityBean.getGoods_source() == 2) {
                            Common.openApp(activityContext, commodityBean.getGoods_url());
                        } else if (commodityBean.getGoods_source() == 6) {
                            Common.openApp(activityContext, commodityBean.getGoods_url());
                        }else if (commodityBean.getGoods_source() == 7) {
                            Common.openApp(activityContext, commodityBean.getGoods_url());
                        }
                    } else {
                        // Rebate goods are wrapped in a NativeAdBean built from the jump value,
                        // the goods id and the source, and then given to the jump helper.
                        NativeAdBean mAdBean = new NativeAdBean(commodityBean.getJump(), commodityBean.getGoods_id(), commodityBean.getGoods_source());
                        // Type 2 calls jump with no commodity and mode 2. Every other type passes
                        // the full commodityBean with mode 1.
                        if (commodityBean.getType() == 2) {
                            CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, mAdBean, null, 2);
                        } else {
                            CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, mAdBean, commodityBean, 1);
                        }
                    }
                } catch (JsonSyntaxException jsonSyntaxException) {
                    ToastUtils.showToast(activityContext, jsonSyntaxException.getMessage());
                    jsonSyntaxException.printStackTrace();
                }


            }
        });


    }

    @JavascriptInterface
    public void shareWeChat(String data) {
        if (mOnJsClickListener != null) {
            mOnJsClickListener.onClickShareWeChat(data);
        }
    }

    @JavascriptInterface
    public void showLogin() {
        // Starts login without checking isLogin first, unlike dredgeMember.
        Common.startLoginActivity(activityContext);
    }

    @JavascriptInterface
    public void bindWechat() {
        activityContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WeChatHelper.WeChatAuth();
            }
        });
    }

    @JavascriptInterface
    public void collectCommodity() {
        // Sends a broadcast with action COLLECT_TAG and no extras, so only receivers registered
        // for that action react.
        activityContext.sendBroadcast(new Intent(Keys.COLLECT_TAG));

    }

    @JavascriptInterface
    public void dredgeMember() {
        // Opening membership requires login. A logged-out user is sent to login, and the
        // membership page is not opened.
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        Common.startDredgeMember(activityContext);
    }

    /**
     * 联系客服
     */
    @JavascriptInterface
    public void goCustomerService() {
        // Opens the customer service page inside WebViewActivity with the toolbar shown.
        Intent intent = new Intent(activityContext, WebViewActivity.class);
        intent.putExtra(Keys.WEBVIEW_TOOLBAR, true);
        intent.putExtra(Keys.WEBVIEW_URL, Common.getCustomerServiceSystem());
        activityContext.startActivity(intent);
    }

    /**
     * 打开原生页面
     */
    @JavascriptInterface
    public void openAppPage(String data) {
        Common.showLog("openAppPage" + data);
        activityContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reads the push-extra shape, then passes its message type and message value to
                // openNative with null for both remaining arguments.
                PushBean.ExtraBean mExtraBean = GsonUtils.getGson().fromJson(data, PushBean.ExtraBean.class);
                CommonJumpHelp.getTripartiteStoreHelper().openNative(activityContext, mExtraBean.getMessageType(), mExtraBean.getMessageValue(), null, null);

            }
        });
    }

    /**
     * 跳转秒杀商品详情
     */
    @JavascriptInterface
    public void goDiscount(String data) {
        Common.showLog("goDiscount" + data);
        Intent intent = new Intent(activityContext, SeckillDetailsActivity.class);
        // The payload string itself is the seckill id; it is not parsed as JSON.
        intent.putExtra(Keys.SECKILL_ID, data);
        activityContext.startActivity(intent);
    }

    /**
     * 一键开通消息通知
     */
    @JavascriptInterface
    public void openNotification() {
        // Forwards only while notifications are disabled, so a tap made with notifications already
        // on does nothing.
        if (!Common.isNotificationEnabled()) {
            if (mOnJsClickListener != null) {
                mOnJsClickListener.openNotification();
            }
        }
    }

    /**
     * 开通vip
     */
    @JavascriptInterface
    public void goToVipPay(String data) {
        Common.showLog("goToVipPay" + data);
        if (mOnJsClickListener != null) {
            mOnJsClickListener.openVip(data);
        }


    }

    /**
     * 跳转商户
     */
    @JavascriptInterface
    public void courseOpenStore(String data) {
        Common.showLog("openStore" + data);
        // The payload is parsed before the login check, so it is parsed even when the user is then
        // sent to login.
        NativeAdBean mAdBean = GsonUtils.getGson().fromJson(data, NativeAdBean.class);
        if (!Common.isLogin()) {
            Common.startLoginActivity(activityContext);
            return;
        }
        // Members jump straight to the store, while non-members get the listener's showPop with
        // the parsed bean.
        if (Common.isMember(activityContext)) {
            CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, mAdBean);
        } else {
            mOnJsClickListener.showPop(mAdBean);
        }

    }


    /**
     * Calls the global page functions getToken, getMemberId, isVip, version and system, each with
     * one single-quoted string argument. The token and member id come from SharePersistent under
     * Keys.TOKEN and Keys.MEMBER_ID. The boolean from isMember arrives in the page as 'true' or
     * 'false'. The callbacks only log what the page functions return.
     */
    public void setCommonMethod(WebView webView) {
        webView.evaluateJavascript("javascript:getToken('" + SharePersistent.getInstance().getPerference(MyApp.context, Keys.TOKEN) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Common.showLog("getToken" + value);
            }
        });
        webView.evaluateJavascript("javascript:getMemberId('" + SharePersistent.getInstance().getPerference(MyApp.context, Keys.MEMBER_ID) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Common.showLog("getMemberId" + value);
            }
        });
        webView.evaluateJavascript("javascript:isVip('" + Common.isMember(MyApp.context) + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Common.showLog("isVip" + value);
            }
        });
        webView.evaluateJavascript("javascript:version('" + MyApp.versionName + "')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                Common.showLog("version" + value);
            }
        });
        // The empty callback discards whatever system('Android') returns.
        webView.evaluateJavascript("javascript:system('Android')", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {


            }
        });
    }


    /**
     * Implemented by the host screen to handle page requests that need its own UI: the toolbar,
     * closing, WeChat sharing, notification settings, VIP purchase and the non-member store popup.
     */
    public interface onJsClickListener {
        void showToolbar();

        void finishActivity();


        void onClickShareWeChat(String data);

        void openNotification();

        void openVip(String data);

        void showPop(NativeAdBean mAdBean);

    }

}
