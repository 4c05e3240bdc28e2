/*
 * Splash screen that, once the user has agreed to permissions, waits 100 ms and then either shows
 * a stored splash ad through SplashView or goes straight to MainActivity. The ad comes from a JSON
 * string saved under "SPLASH_AD_V2" and parsed with Gson. SplashView reports back through its
 * listener when it is done, and the screen then finishes. Key presses are swallowed, so the user
 * cannot leave with back while it shows.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.Gson;
import com.zenrinix.chongfan.MainActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.SplashAdBean;
import com.zenrinix.chongfan.databinding.ASplashBinding;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.widget.SplashView;

public class HotSplashActivity extends BaseActivity {
    private ASplashBinding mBinding;
    /**
     * Holds the delayed start-up task so that onDestroy can cancel it.
     */
    private Handler handler = new Handler();

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = ASplashBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        // Without agreement the screen closes at once and nothing is scheduled.
        if (Common.isAgreePermission(this)) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String splashAd = SharePersistent.getInstance().getPerference(activityContext, "SPLASH_AD_V2");
                    // An empty or missing preference means there is no ad, so the main screen
                    // opens instead.
                    if (!TextUtils.isEmpty(splashAd)) {
                        SplashAdBean bean = new Gson().fromJson(splashAd, SplashAdBean.class);
                        mBinding.splashView.setData(activityContext, bean, mBinding.viewExcessive);
                    } else {
                        startActivity(new Intent(activityContext, MainActivity.class));
                        finish();
                    }
                }
            }, 100);
        } else {
            finish();
        }

        // Registered right after the delayed task is posted, so the listener is in place before
        // setData runs 100 ms later.
        mBinding.splashView.setOnSplashDspListener(new SplashView.OnSplashDspListener() {
            @Override
            public void finish() {
                out();
            }
        });
    }

    private void out() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes every key, including back.
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the pending 100 ms task so it cannot touch the binding or start activities after
        // the screen is gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected boolean fitSystemWindow() {
        // Content is laid out under the transparent status bar.
        return false;
    }
}
