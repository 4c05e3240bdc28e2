/*
 * Hosts a web page in WebViewEx and bridges it both ways with native code. The page calls the
 * "android" JavaScript interface to share to WeChat, open notifications, show a pop or start a VIP
 * purchase. Native code calls page functions once the page finishes and when login, WeChat-bind or
 * VIP-paid broadcasts arrive. A purchase chains two requests: openVip sends DREDGE_MEMBER_PAY,
 * whose response sends SUBMIT_ORDER_ALIPAY, whose response goes to AliPay or WeChat by the channel
 * saved in openVip. Back presses go through finishActivity: web history first, then a retention
 * pop, then finish.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.LoginBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.PayBean;
import com.zenrinix.chongfan.bean.PaymentInfBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.ShareBean;
import com.zenrinix.chongfan.bean.UserInfoBean;
import com.zenrinix.chongfan.bean.WeChatPaySignBean;
import com.zenrinix.chongfan.databinding.AWebViewBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.sdk.AliPay;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.GsonUtils;
import com.zenrinix.chongfan.utils.JavascriptInterfaceClass;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.SoftHideKeyBoardUtil;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.OpenMessageWidget;
import com.zenrinix.chongfan.widget.ShareWidget;
import com.zenrinix.chongfan.widget.WebViewEx;
import com.zenrinix.chongfan.widget.WelfareDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;

import java.io.File;

public class WebViewActivity extends BaseMvpActivity<RootModel> {

    private AWebViewBinding mBinding;
    private MyBroadcastReceiver mReceiver;
    /**
     * File-chooser callback handed over by WebViewEx; onActivityResult answers it for request code
     * 2 and then clears it.
     */
    public ValueCallback<Uri[]> mUploadMessageForAndroid5;
    /**
     * Path handed over with the chooser callback, used as the answer when the result carries no
     * Uri.
     */
    public String takeFilePath;
    /**
     * Share data parsed from the page, read only when the user taps a WeChat option in
     * shareWidget.
     */
    private ShareBean mShareBean;
    private IWXAPI mWxapi;
    /**
     * mPayChannelName is set in openVip and read in the SUBMIT_ORDER_ALIPAY response;
     * commodityData is raw JSON from the intent, passed to getDetailInfo after page finish and on
     * resume.
     */
    private String mPayChannelName, commodityData;
    private WebView mWebView;
    /**
     * Set when the page's getGoBackInfo reports page 301; then back presses toggle rlMemberBack
     * instead of finishing.
     */
    private boolean isVisibilityVipDetainmentPop;
    /**
     * Ad data from the last showPop call, used when tvOpenStore is tapped.
     */
    private NativeAdBean memberSelectNativeAdBean;

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = AWebViewBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        SoftHideKeyBoardUtil.assistActivity(this);
        // One API handle serves both WeChat sharing and WeChat payment.
        mWxapi = WeChatHelper.getWXAPI(activityContext, "WX_APP_ID_PLACEHOLDER");//微信支付
        //广播
        IntentFilter intentfilter = new IntentFilter();
        intentfilter.addAction("LOGIN_IN_SUCCEED");
        intentfilter.addAction("LOGIN_OUT_SUCCEED");
        intentfilter.addAction("WECHAT_BIND_SUCCEED");
        intentfilter.addAction("PAY_VIP_SUCCEED");
        intentfilter.addAction("CUSTOM_FANKA_COVER");
        mReceiver = new MyBroadcastReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives only while this
        // activity exists.
        registerReceiver(mReceiver, intentfilter);
        StatusBarUtil.StatusBarLightMode(this);
        Intent intent = getIntent();
        // Missing extras come back null; the page-finished callback skips each script whose string
        // is empty.
        String url = intent.getStringExtra("WEBVIEW_URL");
        commodityData = intent.getStringExtra("WEBVIEW_COMMODITY_BEAN");
        String mallId = intent.getStringExtra("WEBVIEW_MALL_ID");
        String urlAdData = intent.getStringExtra("WEBVIEW_URL_AD_DATA");
        String activityUrl = intent.getStringExtra("WEBVIEW_ACTIVITY_URL");//活动地址
        // The toolbar defaults to hidden; the page can reveal it later through showToolbar.
        if (intent.getBooleanExtra("WEBVIEW_TOOLBAR", false))
            mBinding.llToolbar.setVisibility(View.VISIBLE);
        else
            mBinding.llToolbar.setVisibility(View.GONE);
        mBinding.webviewEx.loadUrl(this, url);
        // Keeps the chooser callback and camera path so onActivityResult can answer the page's
        // file request.
        mBinding.webviewEx.getValueCallback((ValueCallback<Uri[]> mUploadMessageForAndroid5, String takeFilePath) -> {
            this.mUploadMessageForAndroid5 = mUploadMessageForAndroid5;
            this.takeFilePath = takeFilePath;
        });
        mBinding.webviewEx.setOnToolbarTile(title -> mBinding.includeToolbar.tvToolbarTitle.setText(title));
        mWebView = mBinding.webviewEx.getWebView();
        // Each bridge callback wraps its work in runOnUiThread because it touches views or
        // finishes the activity.
        mWebView.addJavascriptInterface(new JavascriptInterfaceClass(this, new JavascriptInterfaceClass.onJsClickListener() {
            @Override
            public void finishActivity() {
                runOnUiThread(() -> WebViewActivity.this.finish());
            }

            @Override
            public void onClickShareWeChat(String data) {
                runOnUiThread(() -> {
                    // If the root view is in a layout pass right then, the share request is
                    // dropped, not retried.
                    if (mBinding.getRoot().isInLayout())
                        return;
                    mShareBean = GsonUtils.getGson().fromJson(data, ShareBean.class);
                    mBinding.shareWidget.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void openNotification() {
                runOnUiThread(() -> {
                    if (mBinding.getRoot().isInLayout())
                        return;
                    mBinding.openMessage.setData(activityContext);
                    mBinding.openMessage.setVisibility(View.VISIBLE);
                });
            }

            @Override
            public void openVip(String data) {
                runOnUiThread(() -> {
                    if (mBinding == null)
                        return;
                    showLoading();
                    // vip_id and payment_code go out with DREDGE_MEMBER_PAY; the loading shown
                    // above is hidden in onResponse or onError.
                    PaymentInfBean.PayInfBean mInfBean = GsonUtils.getGson().fromJson(data, PaymentInfBean.PayInfBean.class);
                    mPayChannelName = mInfBean.getPayment_code();
                    mPresenter.getData(ApiConfig.DREDGE_MEMBER_PAY, mInfBean.getVip_id(), mInfBean.getPayment_code());
                });
            }

            @Override
            public void showToolbar() {
                runOnUiThread(() -> mBinding.llToolbar.setVisibility(View.VISIBLE));
            }

            @Override
            public void showPop(NativeAdBean nativeAdBean) {
                runOnUiThread(() -> {
                    memberSelectNativeAdBean = nativeAdBean;
                    mBinding.rlMemberSelectPop.setVisibility(View.VISIBLE);
                });
            }
        }), "android");
        // Scripts are posted to the WebView's queue so they run after the finish callback returns.
        mBinding.webviewEx.addOnPageFinished((view, url1) -> {
            if (mWebView == null)
                return;
            mWebView.post(() -> {
                JavascriptInterfaceClass javascriptInterfaceClass = new JavascriptInterfaceClass();
                javascriptInterfaceClass.setCommonMethod(mWebView);
                // The stored APP_VERSION (0 when absent) is quoted as a string, e.g. 12 becomes
                // isHeadline('12').
                mWebView.evaluateJavascript("javascript:isHeadline('" + SharePersistent.getInstance().getInt(activityContext, "APP_VERSION", 0) + "')", value -> {
                });
                if (!TextUtils.isEmpty(commodityData)) {
                    mWebView.evaluateJavascript("javascript:getDetailInfo('" + commodityData + "')", value -> Common.showLog("getDetailInfo" + value));
                }
                if (!TextUtils.isEmpty(mallId)) {
                    mWebView.evaluateJavascript("javascript:getMallId('" + mallId + "')", value -> Common.showLog("getMallId" + value));
                }
                if (!TextUtils.isEmpty(activityUrl)) {
                    mWebView.evaluateJavascript("javascript:getAggregate('" + activityUrl + "')", value -> Common.showLog("getAggregate" + value));
                }
                // evaluateJavascript returns a JSON-encoded result, so a missing value shows up as
                // the text "null" and is skipped before parsing.
                mWebView.evaluateJavascript("javascript:getGoBackInfo()", value -> {
                    Common.showLog("getGoBackInfo" + value);
                    if (TextUtils.isEmpty(value) || value.equals("null"))
                        return;
                    CommonBean commonBean = GsonUtils.getGson().fromJson(value, CommonBean.class);
                    // Only page 301 arms the retention pop; any other page leaves the flag as it
                    // was.
                    if (commonBean.getPage() == 301)
                        isVisibilityVipDetainmentPop = true;
                });
                if (!TextUtils.isEmpty(urlAdData)) {
                    mWebView.evaluateJavascript("javascript:getAdData('" + urlAdData + "')", value -> {
                        Common.showLog("getAdData" + value);
                    });
                }
            });
        });
        mBinding.shareWidget.setOnClickCloseListener(() -> {
            mBinding.shareWidget.setVisibility(View.GONE);
        });
        // The widget hides first; nothing is shared if the page never sent share data.
        mBinding.shareWidget.setOnClickWxListener(scene -> {
            mBinding.shareWidget.setVisibility(View.GONE);
            if (mShareBean == null)
                return;
            WeChatHelper.WeChatShareWebUrl(activityContext, mWxapi, mShareBean.getUrl(), mShareBean.getTitle(), mShareBean.getContent(), mShareBean.getImage(), scene);
        });
        mBinding.openMessage.setOnClickCloseListener(() -> {
            mBinding.openMessage.setVisibility(View.GONE);
        });
        mBinding.tvDredgeMemberButton.setOnClickListener(v -> {
            mBinding.rlMemberSelectPop.setVisibility(View.GONE);
            Common.startDredgeMember(activityContext);
        });
        mBinding.tvOpenStore.setOnClickListener(v -> {
            mBinding.rlMemberSelectPop.setVisibility(View.GONE);
            // Jumps using the ad data saved by the last showPop, which filled the pop now being
            // closed.
            CommonJumpHelp.getTripartiteStoreHelper().jump(activityContext, memberSelectNativeAdBean);
        });
        mBinding.imgCloseMemberPop.setOnClickListener(v -> {
            mBinding.rlMemberSelectPop.setVisibility(View.GONE);
        });
    }

    @Override
    protected void initClick() {
        // The toolbar back button follows the same path as the hardware back key, while tvBackPage
        // finishes at once, skipping web history and the retention pop.
        mBinding.includeToolbar.imgBack.setOnClickListener(view -> finishActivity());
        mBinding.tvBackPage.setOnClickListener(v -> {
            finish();
        });
        mBinding.tvMemberBack.setOnClickListener(v -> {
            // Clearing the flag means the next back press with no web history finishes the
            // activity.
            isVisibilityVipDetainmentPop = false;
            mBinding.rlMemberBack.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // On every resume, commodity JSON with goods_source 2 is sent to getDetailInfo again;
            // malformed JSON is caught and only printed.
            if (!TextUtils.isEmpty(commodityData)) {
                CommodityBean commodityBean = GsonUtils.getGson().fromJson(commodityData, CommodityBean.class);
                if (commodityBean.getGoods_source() == 2)
                    mWebView.evaluateJavascript("javascript:getDetailInfo('" + commodityData + "')", value -> {
                    });
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int requestType, Throwable t) {
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] ts) {
        hideLoading();
        // The first response element is expected to be a RootBean wrapping the typed data.
        RootBean rootBean = (RootBean) ts[0];
        switch (requestType) {
            case ApiConfig.SUBMIT_ORDER_ALIPAY:
                PayBean payBean = (PayBean) rootBean.getData();
                // Status "-1" marks a failed request: its message is shown and the flow stops.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, payBean.getMessage());
                    return;
                }
                String content = payBean.getContent();
                // The channel saved in openVip chooses the SDK; any code other than "alipay_app"
                // or "wxpay_app" only gets a toast.
                if (TextUtils.equals("alipay_app", mPayChannelName))
                    AliPay.requestAliPay(content, this);
                else if (TextUtils.equals("wxpay_app", mPayChannelName)) {
                    // For WeChat the content is itself JSON holding the signed pay parameters.
                    WeChatPaySignBean weChatPaySignBean = new Gson().fromJson(content, WeChatPaySignBean.class);
                    WeChatHelper.WeChatPay(this, mWxapi, weChatPaySignBean);
                } else
                    ToastUtils.showToast(activityContext, "暂未开通该支付方式，可升级到最新版本试试");
                break;
            case ApiConfig.DREDGE_MEMBER_PAY:
                PaymentInfBean paymentInfBean = (PaymentInfBean) rootBean.getData();
                // The second request uses the pay_sn and payment code returned by the server, not
                // the page's values.
                PaymentInfBean.PayInfBean payInfBean = paymentInfBean.getPay_info();
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, paymentInfBean.getMessage());
                    return;
                }
                mPresenter.getData(ApiConfig.SUBMIT_ORDER_ALIPAY, payInfBean.getPay_sn(), payInfBean.getPayment_code(), "");
                break;
            case ApiConfig.MINE_INF:
                // MINE_INF is requested after the PAY_VIP_SUCCEED broadcast, so the saved member
                // fields reflect the new membership.
                LoginBean loginBean = (LoginBean) rootBean.getData();
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    ToastUtils.showToast(activityContext, loginBean.getMessage(), Toast.LENGTH_SHORT);
                    return;
                }
                UserInfoBean userInfoBean = loginBean.getMember_info();
                //用户信息
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_ID", userInfoBean.getMember_id());
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_NAME", userInfoBean.getMember_name());
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_AVATAR", userInfoBean.getMember_avatar());
                SharePersistent.getInstance().savePerference(activityContext, "RECEIVE_MONEY", userInfoBean.getReceive_money());
                SharePersistent.getInstance().savePerference(activityContext, "SAVE_MONEY", userInfoBean.getSave_money());
                SharePersistent.getInstance().savePerference(activityContext, "EXTRACT_MONEY", userInfoBean.getExtract_money());
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_RANK", userInfoBean.getMember_rank());
                SharePersistent.getInstance().savePerference(activityContext, "MEMBER_TB_ID", userInfoBean.getMember_tb_id());
                SharePersistent.getInstance().savePerference(activityContext, "TELEPHONE", userInfoBean.getTelephone());
                SharePersistent.getInstance().savePerference(activityContext, "WITHDRAW_DEPOSIT_URL", userInfoBean.getWithdraw_url());
                UserInfoBean.VoucherPopupBean voucherPopupBean = userInfoBean.getVoucher_popup();
                // Popup type 2 shows a welfare dialog, and closing it finishes this activity.
                if (voucherPopupBean != null && voucherPopupBean.getPopup_type() == 2) {
                    WelfareDialog welfareDialog = new WelfareDialog(activityContext, R.layout.v_welfare);
                    welfareDialog.setData(activityContext, voucherPopupBean.getPopup_value());
                    welfareDialog.show();
                    welfareDialog.setOnClickCloseListener(this::finish);
                }
                break;
        }
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed and routed through finishActivity; other keys keep their
        // default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            finishActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void finishActivity() {
        // Web history wins first, e.g. after moving from page A to B, back returns to A.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
            return;
        }
        // With the flag set, the first press shows rlMemberBack and the second hides it and clears
        // the flag, so the third finishes.
        if (isVisibilityVipDetainmentPop) {
            if (mBinding.rlMemberBack.getVisibility() == View.GONE)
                mBinding.rlMemberBack.setVisibility(View.VISIBLE);
            else {
                mBinding.rlMemberBack.setVisibility(View.GONE);
                isVisibilityVipDetainmentPop = false;
            }
        } else
            finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri result = null;
        if (data != null && resultCode == RESULT_OK)
            result = data.getData();
        // Request code 2 answers the page's file chooser; if neither a Uri nor a photo path
        // exists, no value is sent but the callback is still cleared.
        if (requestCode == 2) {
            if (mUploadMessageForAndroid5 == null)
                return;
            if (result != null)
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            else if (takeFilePath != null)
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{Uri.fromFile(new File(takeFilePath))});
            mUploadMessageForAndroid5 = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Nulling the reference makes the receiver and the page-finished callback return early
            // from then on.
            if (mWebView != null)
                mWebView = null;
        } catch (Exception e) {
            Common.showLog(e.getMessage());
        }
        unregisterReceiver(mReceiver);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //拦截广播
            String action = intent.getAction();
            // The two login actions share one branch, and the WeChat-bind and VIP-paid actions
            // each call their own page function.
            switch (action) {
                case "LOGIN_IN_SUCCEED":
                case "LOGIN_OUT_SUCCEED":
                    if (mWebView == null)
                        return;
                    // Login and logout both end in the page's login() script, which lets the page
                    // re-read the login state.
                    JavascriptInterfaceClass javascriptInterfaceClass = new JavascriptInterfaceClass();
                    javascriptInterfaceClass.setCommonMethod(mWebView);
                    mWebView.evaluateJavascript("javascript:login()", value -> Common.showLog("login" + value));
                    break;
                case "WECHAT_BIND_SUCCEED"://微信绑定回调
                    if (mWebView == null)
                        return;
                    mWebView.evaluateJavascript("javascript:bindWechatSucceed()", value -> Common.showLog(value));
                    break;
                case "PAY_VIP_SUCCEED":
                    //开通会员成功
                    if (mWebView == null)
                        return;
                    // The member info refresh shows loading; onResponse hides it and saves the new
                    // fields.
                    showLoading();
                    mPresenter.getData(ApiConfig.MINE_INF);
                    mWebView.evaluateJavascript("javascript:getIsVip()", value -> Common.showLog(value));
                    mWebView.evaluateJavascript("javascript:onRefresh()", value -> Common.showLog(value));
                    break;
            }
        }
    }
}
