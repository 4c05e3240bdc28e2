/*
 * Receives WeChat payment results: intents from launch and from onNewIntent go through the API
 * object to onResp, which acts only on pay-type responses. It logs the error code, hands success
 * to a new WeChatHelper via onWXResp, toasts cancel or failure, and then finishes; other response
 * types are ignored and onReq does nothing.
 */
package com.zenrinix.chongfan.wxapi;

import android.content.Intent;
import android.view.View;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.APaymentResultBinding;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * @function 对支付结果回调
 */

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
    private APaymentResultBinding mBinding;
    private IWXAPI mWxapi;

    @Override
    protected View getViewBinding() {
        mBinding = APaymentResultBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mWxapi = WeChatHelper.getWXAPI(this, "YOUR_WX_APP_ID");
        // Processes the launch intent, calling back into onResp on this activity.
        mWxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent before handling it.
        setIntent(intent);
        if (mWxapi != null) {
            mWxapi.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            Common.showLog("微信支付：" + resp.errCode);
            // Code 0 is success and goes to WeChatHelper. A user cancel shows the cancellation
            // toast; any other code shows the failure toast.
            if (resp.errCode == 0) {
                new WeChatHelper().onWXResp(resp);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.showToast(WXPayEntryActivity.this, "用户取消支付");
            } else {
                ToastUtils.showToast(WXPayEntryActivity.this, "支付失败");
            }
            // Finishes after every payment outcome, so success, cancel and failure all close this
            // screen.
            finish();
        }
    }
}
