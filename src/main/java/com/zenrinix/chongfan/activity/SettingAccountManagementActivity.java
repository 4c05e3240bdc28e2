/*
 * Account and security screen: shows the member name saved under MEMBER_NAME and handles account
 * deregistration. Tapping the deregister row opens a confirmation panel, for logged-in users only.
 * Agreeing hides the panel and sends a WRITE_OFF request; that response clears the user state,
 * broadcasts LOGIN_OUT_SUCCEED and closes the screen.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.ASettingAccountManagementBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

/**
 * Description : 设置-账号管理
 */
public class SettingAccountManagementActivity extends BaseMvpActivity<RootModel> {

    private ASettingAccountManagementBinding mBinding;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = ASettingAccountManagementBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        //状态栏浅色模式
        StatusBarUtil.StatusBarLightMode(this);
        //标题栏文字
        mBinding.includeToolbar.tvToolbarTitle.setText("账号与安全");
        // Read from SharePersistent rather than the network, so the view shows whatever value was
        // last stored under that key.
        String number = SharePersistent.getInstance().getPerference(activityContext, "MEMBER_NAME");
        mBinding.tvPhone.setText(number);
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.llWriteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logged-out users go to login instead of seeing the deregistration confirmation.
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                mBinding.flLogoutControl.setVisibility(View.VISIBLE);
            }
        });

        mBinding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //注销点击同意
                mBinding.flLogoutControl.setVisibility(View.GONE);
                // The panel is hidden before the request is sent; only the response clears state
                // and closes the screen.
                mPresenter.getData(ApiConfig.WRITE_OFF);
            }
        });

        mBinding.tvDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //注销点击不同意
                mBinding.flLogoutControl.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Failures are ignored: the panel is already hidden, and the screen stays open with user state
     * untouched.
     */
    @Override
    public void onError(int requestType, Throwable e) {

    }

    @Override
    public void onResponse(int requestType, Object[] arr) {
        RootBean rootBean = (RootBean) arr[0];
        String message;
        // Runs for any WRITE_OFF response and reads no status field: the server message is
        // toasted, local user state is cleared, and the LOGIN_OUT_SUCCEED broadcast is sent before
        // finishing so listeners can react to the logout.
        if (requestType == ApiConfig.WRITE_OFF) {//注销
            message = rootBean.getMessage();
            ToastUtils.showToast(activityContext, message);
            Common.clearUserState(activityContext);
            Intent intent = new Intent("LOGIN_OUT_SUCCEED");
            sendBroadcast(intent);
            finish();
        }
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }
}
