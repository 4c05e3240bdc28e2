/*
 * Handles WeChat SDK callbacks for login authorization and sharing, with intents routed to onReq
 * and onResp. A successful login starts a presenter chain: the auth code fetches an openid,
 * onResponse sends it as a bind request, and a bind status other than "-1" broadcasts
 * WECHAT_BIND_SUCCEED and finishes. A share result toasts, then finishes unless onReq ran first.
 */
package com.zenrinix.chongfan.wxapi;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.WeChatInfoBean;
import com.zenrinix.chongfan.databinding.AWxEntryBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import java.io.IOException;

/**
 * @function 微信登录回调
 */

public class WXEntryActivity extends BaseMvpActivity<RootModel> implements IWXAPIEventHandler {
    private AWxEntryBinding mBinding;
    private IWXAPI api;
    /**
     * Set by onReq; when true, a share response leaves the activity open instead of finishing.
     */
    private boolean fromWX;

    @Override
    protected View getViewBinding() {
        mBinding = AWxEntryBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void initData() {
        api = WeChatHelper.getWXAPI(this, "YOUR_WX_APP_ID");
        // Dispatches the launch intent's request or response to onReq or onResp on this activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this newer one.
        setIntent(intent);
        if (api != null) {
            api.handleIntent(intent, this);
        }
    }

    @Override
    public void onReq(BaseReq req) {
        fromWX = true;
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == 1) {// 微信登录
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                // A failed authorization only toasts; the activity is not finished on this path.
                ToastUtils.showToast(WXEntryActivity.this, "授权失败");
            } else {
                SendAuth.Resp resp1 = ((SendAuth.Resp) resp);
                // Loading stays visible across both requests until onError or the bind response
                // hides it.
                showLoading();
                mPresenter.getData(ApiConfig.REQUEST_WECHAT_OPENID, resp1.code);
            }
        } else if (resp.getType() == 2) {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    ToastUtils.showToast(WXEntryActivity.this, "分享成功");
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    ToastUtils.showToast(WXEntryActivity.this, "取消分享");
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                default:
                    ToastUtils.showToast(WXEntryActivity.this, "分享失败");
                    break;
            }
            // Finishes only when no request arrived through onReq.
            if (!fromWX) {
                finish();
            }
        }
    }

    @Override
    public void onError(int requestType, Throwable t) {
        hideLoading();
        // Errors from other request types only clear the loading indicator.
        if (requestType == ApiConfig.REQUEST_WECHAT_OPENID
                ||requestType==ApiConfig.BINDE_WECHAT) {
            if (t instanceof IOException) {
                ToastUtils.showToast(activityContext, getString(R.string.IOExceptionPoint));
            } else {
                ToastUtils.showToast(activityContext, getString(R.string.OtherException));
            }
        }
    }

    @Override
    public void onResponse(int requestType, Object[] t) {
        if (requestType == ApiConfig.REQUEST_WECHAT_OPENID) {
            WeChatInfoBean weChatInfoBean = (WeChatInfoBean) t[0];
            // Chains straight into the bind request, keeping the loading indicator shown.
            mPresenter.getData(ApiConfig.BINDE_WECHAT, weChatInfoBean.getOpenid());
        } else if (requestType == ApiConfig.BINDE_WECHAT) {
            hideLoading();
            RootBean rootBean = (RootBean) t[0];
            WeChatInfoBean bean = (WeChatInfoBean) rootBean.getData();
            // The message is toasted before the status check, so it appears for status "-1" too,
            // where the activity stays open.
            ToastUtils.showToast(activityContext, bean.getMessage());
            if (TextUtils.equals("-1",rootBean.getStatus())){
                return;
            }
            sendBroadcast(new Intent("WECHAT_BIND_SUCCEED"));
            finish();
        }
    }
}
