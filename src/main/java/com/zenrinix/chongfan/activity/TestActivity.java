/*
 * Lets the user switch the app between two stored base URLs, highlighting the active one, and
 * opens web test screens. initData reads NetConfig.getBaseUrl once to color the two labels. Each
 * switch method saves the chosen URL under "BASE_URL", recolors the labels, clears the user state
 * and broadcasts "LOGIN_OUT_SUCCEED".
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.databinding.ATestBinding;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SharePersistent;

public class TestActivity extends BaseMvpActivity<RootModel> {
    private ATestBinding mBinding;

    @Override
    protected View getViewBinding() {
        mBinding = ATestBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void onError(int requestType, Throwable t) {

    }

    @Override
    public void onResponse(int requestType, Object[] ts) {

    }

    @Override
    protected void initData() {
        String baseUrl = NetConfig.getBaseUrl();
        // A base URL matching neither value changes no color, so both labels keep their layout
        // colors.
        if (TextUtils.equals(baseUrl, "https://env-test.example")) {
            mBinding.tvTest.setTextColor(getColor(R.color.text_main));
            mBinding.tvOfficial.setTextColor(getColor(R.color.text_black));
        } else if (TextUtils.equals(baseUrl, "https://env-release.example")) {
            mBinding.tvTest.setTextColor(getColor(R.color.text_black));
            mBinding.tvOfficial.setTextColor(getColor(R.color.text_main));
        }
    }


    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    public void cutTestEnvironment(View view) {
        // The labels are recolored directly to the same scheme as initData's first branch instead
        // of re-reading the base URL.
        SharePersistent.getInstance().savePerference(this, "BASE_URL", "https://env-test.example");
        mBinding.tvTest.setTextColor(getColor(R.color.text_main));
        mBinding.tvOfficial.setTextColor(getColor(R.color.text_black));
        // Clearing state and broadcasting "LOGIN_OUT_SUCCEED" with LOGIN_HOME_TYPE 0 lets
        // receivers registered for that action react; WebViewActivity's receiver, for one, calls
        // the page's login() script.
        Common.clearUserState(this);
        Intent intent = new Intent("LOGIN_OUT_SUCCEED");
        intent.putExtra("LOGIN_HOME_TYPE", 0);
        sendBroadcast(intent);
    }

    /**
     * Same steps as cutTestEnvironment with the other URL and the label colors swapped.
     */
    public void cutOfficialEnvironment(View view) {
        SharePersistent.getInstance().savePerference(this, "BASE_URL", "https://env-release.example");
        mBinding.tvTest.setTextColor(getColor(R.color.text_black));
        mBinding.tvOfficial.setTextColor(getColor(R.color.text_main));
        Common.clearUserState(this);
        Intent intent = new Intent("LOGIN_OUT_SUCCEED");
        intent.putExtra("LOGIN_HOME_TYPE", 0);
        sendBroadcast(intent);
    }

    public void webViewClick(View view) {
        startActivity(new Intent(this, WebViewTestActivity.class));
    }

    public void testClick(View view) {
        // No "WEBVIEW_TOOLBAR" extra is set, so WebViewActivity starts with its toolbar hidden.
        Intent intent = new Intent(activityContext,WebViewActivity.class);
        intent.putExtra("WEBVIEW_URL",NetConfig.OPEN_VIP);
        startActivity(intent);
    }
}
