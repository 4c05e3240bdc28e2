/*
 * Privacy menu screen with four rows. Each row opens WebViewActivity with a different NetConfig
 * page address in WEBVIEW_URL and WEBVIEW_TOOLBAR set to true, and the toolbar back arrow closes
 * the menu.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.view.View;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.APrivacyManagementBinding;
import com.zenrinix.chongfan.net.NetConfig;

public class PrivacyManagementActivity extends BaseActivity {

    private APrivacyManagementBinding mBinding;

    @Override
    protected View getViewBinding() {
        mBinding = APrivacyManagementBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        mBinding.includeToolbar.tvToolbarTitle.setText("隐私管理");
    }

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens the privacy policy page. This screen is not finished, so back from the web view
        // returns here.
        mBinding.llPrivacyControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.PRIVACY_POLICY);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });
        // Opens the page on how personal information is collected.
        mBinding.llInfGatherControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.PERSONAL_INFORMATION);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });
        // Opens the list of permissions the app asks for.
        mBinding.llPermissionControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.JURISDICTION_LIST);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });
        // Opens the page on partner SDKs, the last of the four rows built the same way.
        mBinding.llSdkControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.COOPERATIVE_PARTNER);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });
    }
}
