/*
 * Launch screen that decides where the app goes first. It always pre-initialises analytics and
 * push, then checks whether the user has agreed to permissions. With agreement it starts the SDKs
 * and, after a short delay, either shows a cached splash ad or moves on; the ad view calls back
 * into nextActivity when it ends. Without agreement it goes straight to the main screen or the
 * privacy policy screen, depending on a stored flag.
 */
package com.zenrinix.chongfan.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.zenrinix.chongfan.MainActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.SplashAdBean;
import com.zenrinix.chongfan.databinding.ASplashBinding;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.sdk.PushHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.InitializeSdk;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.widget.SplashView;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

/**
 * 应用启动页面
 */
public class SplashActivity extends BaseActivity {
    private ASplashBinding mBinding;
    /**
     * Push payload from a cold start, handed on to MainActivity by nextActivity.
     */
    private String mPushMessage;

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
    protected void initClick() {

    }

    @Override
    protected void initData() {
        // Pre-initialisation runs before the consent check, so it happens on every launch.
        UMConfigure.preInit(SplashActivity.this,"YOUR_UMENG_APPKEY", Common.getChannel());
        PushHelper.preInit(SplashActivity.this);//友盟预初始化
        UMConfigure.setLogEnabled(NetConfig.DEBUG);

        StatusBarUtil.StatusBarLightMode(this);//状态栏白底，黑字

        Intent intent = getIntent();
        mPushMessage = intent.getStringExtra("PUSH_COLD_BOOT_MESSAGE");

       if(Common.isAgreePermission(SplashActivity.this)) {

           PushAgent.getInstance(SplashActivity.this).onAppStart();

           InitializeSdk.initializeSdk(SplashActivity.this);

            // After 100 ms the cached ad JSON is read; if present it is parsed with Gson and
            // handed to the splash view, otherwise the app moves on at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    String splashStr = SharePersistent.getInstance().getPerference(activityContext,"SPLASH_AD_V2");
                    if(!TextUtils.isEmpty(splashStr)){
                        SplashAdBean splashAd = new Gson().fromJson(splashStr, SplashAdBean.class);
                        mBinding.splashView.setData(activityContext,splashAd,mBinding.viewExcessive);
                    }else {
                        nextActivity();
                    }
                }
            }, 100);
        }else {
            // Without agreement, a stored true for IS_TO_PLAY_PRIVACY_POLICY sends the user to the
            // main screen, otherwise to the privacy policy screen; either way this screen closes.
            boolean isAgreePrivacyPolicy = SharePersistent.getInstance().getBoolean(activityContext, "IS_TO_PLAY_PRIVACY_POLICY");
            if(isAgreePrivacyPolicy){//用户已同意政策
                startActivity(new Intent(activityContext, MainActivity.class));
            }else {//首次打开app||未同意隐私政策
                startActivity(new Intent(activityContext, PrivacyPolicyActivity.class));
            }
            finish();
        }

        // Registered before the delayed runnable can run, so the ad view always has a listener
        // when it finishes.
        mBinding.splashView.setOnSplashDspListener(new SplashView.OnSplashDspListener() {
            @Override
            public void finish() {//广告跳转
                SplashActivity.this.nextActivity();//退出启动界面
            }
        });
    }

    @Override
    protected boolean fitSystemWindow(){
        return false;//是否沉浸式状态栏
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the delayed runnable so it cannot touch the view or start another screen after
        // this activity is gone.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clears the saved cold-boot push key, forwards the launch intent's push message to
     * MainActivity, and closes the splash.
     */
    public void nextActivity(){
        SharePersistent.getInstance().deletePerference(activityContext,"PUSH_COLD_BOOT_MESSAGE_SAVE");//清除保存数据
        Intent intent = new Intent(activityContext, MainActivity.class);
        intent.putExtra("PUSH_COLD_BOOT_MESSAGE", mPushMessage);
        startActivity(intent);
        finish();
    }
}
