/*
 * Builds the settings screen: rows that open other screens or web pages, a logout flow, a version
 * check that can show an in-page upgrade widget, and cache clearing. Requests go through
 * mPresenter.getData and come back in onResponse, keyed by the ApiConfig request type. A logout
 * broadcast is both sent and received here, so a successful logout closes this screen and any
 * other listener for that action. The upgrade widget ties back into this activity for storage
 * permission callbacks, activity results from settings or the install screen, and the back key,
 * which can exit the app when the upgrade is forced.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebStorage;

import com.bumptech.glide.Glide;
import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.HomeBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.VersionInfoBean;
import com.zenrinix.chongfan.databinding.ASettingBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.AppSettingUtils;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.DialogUtils;
import com.zenrinix.chongfan.utils.EasyPermissions;
import com.zenrinix.chongfan.utils.InitializeSdk;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.utils.updata.UpdateApp;
import com.zenrinix.chongfan.widget.UpgradeWidget;
import com.tencent.smtt.sdk.WebView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 设置
 */
public class SettingActivity extends BaseMvpActivity<RootModel> implements EasyPermissions.PermissionCallbacks {
    private ASettingBinding mBinding;

    private Handler mHandler = new Handler();
    // 动态注册广播
    private MyBroadcastReceiver mReceiver;

    /**
     * Set only by a VERSION_DETECTION response; onBackPressed reads its force flag while the
     * upgrade widget is visible.
     */
    private VersionInfoBean mVersionInfoBean;
    /**
     * Checked before starting a version check; while it is true the check is refused with a toast
     * instead of a request.
     */
    private boolean isUpgrading = false;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected boolean fitSystemWindow(){
        return false;//是否沉浸式状态栏
    }

    @Override
    protected View getViewBinding() {
        mBinding = ASettingBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.includeToolbar.tvToolbarTitle.setText("设置");

        // 注册广播
        IntentFilter mIntentFilter = new IntentFilter();
        // Registered here and unregistered in onDestroy; the logout path in onResponse sends this
        // same action, so this receiver also closes the screen.
        mIntentFilter.addAction("LOGIN_OUT_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, mIntentFilter);

        //登陆状态判断
        String tokenString = SharePersistent.getInstance().getPerference(activityContext, "TOKEN");
        // A non-empty stored token counts as logged in, which shows the phone-association row and
        // the logout button; otherwise both are hidden.
        if(!TextUtils.isEmpty(tokenString)){//用户已登陆
            mBinding.llPhoneAssociated.setVisibility(View.VISIBLE);
            mBinding.tvLoginOut.setVisibility(View.VISIBLE);
        }else {//用户未登录
            mBinding.llPhoneAssociated.setVisibility(View.GONE);
            mBinding.tvLoginOut.setVisibility(View.GONE);
        }

        mBinding.tvVersion.setText("当前版本v"+ MyApp.versionName);

        mBinding.updateWidget.setOnClickCloseListener(new UpgradeWidget.OnClickCloseListener() {
            @Override
            public void onClick() {//隐藏升级窗口
                mBinding.updateWidget.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initClick(){
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.llAddressControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activityContext, AddressAdministrationActivity.class));
            }
        });

        mBinding.llAccountManagement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activityContext, SettingAccountManagementActivity.class));
            }
        });

        mBinding.llMessagePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activityContext, SettingMessageActivity.class));
            }
        });

        mBinding.llPermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppSettingUtils.getAppSettingIntent(activityContext);
            }
        });

        mBinding.llServiceControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These four rows share one pattern: open WebViewActivity with a URL taken from
                // NetConfig and the toolbar flag set to true.
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.SERVICE_AGREEMENT);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });

        mBinding.llInfDispositionControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.HARMFUL_INFORMATION);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });

        mBinding.llCertificateControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.LICENSE_INFORMATION);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });

        mBinding.llViolatorControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activityContext, WebViewActivity.class);
                intent.putExtra("WEBVIEW_URL", NetConfig.FALSE_TRANSACTION);
                intent.putExtra("WEBVIEW_TOOLBAR", true);
                startActivity(intent);
            }
        });

        mBinding.llPrivacyManagementControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activityContext, PrivacyManagementActivity.class));
            }
        });

        mBinding.llExamineUpdateControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reply to this check is handled in onResponse under VERSION_DETECTION.
                if(isUpgrading){//正在升级
                    ToastUtils.showToast(activityContext, "APP正在升级哦！请稍后重试");
                }else {
                    mPresenter.getData(ApiConfig.VERSION_DETECTION);
                }
            }
        });

        mBinding.tvLoginOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming only sends the logout request; clearing the login state happens in
                // onResponse once the server answers.
                DialogUtils.builder(activityContext)
                        .setTitle("提示")
                        .setMessage("确定退出登陆吗")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                mPresenter.getData(ApiConfig.LOGIN_OUT);
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        }).show();
            }
        });

        mBinding.llClearCacheControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storage data and the image disk cache are cleared on a worker thread because the
                // disk clear must not run on the main thread; failures there show their own toast.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            WebStorage.getInstance().deleteAllData();//清理webview缓存（数据库）
                            Glide.get(MyApp.context).clearDiskCache();//清理glide磁盘缓存，需要在子线程中执行
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtils.showToast(activityContext,"清理缓存失败");
                        }
                    }
                }).start();

                // The main-thread part clears the WebView cache through a short-lived WebView that
                // is destroyed right after, then the image memory cache, which must be cleared on
                // the main thread; the success toast reflects only these main-thread steps.
                try {
                    WebView webView = new WebView(MyApp.context);
                    webView.clearCache(true);//清理webview缓存
                    webView.destroy();
                    ToastUtils.showToast(activityContext,"清理缓存成功");

                    Glide.get(MyApp.context).clearMemory();//清理glide的内存缓存，需要在主线程中执行
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtils.showToast(activityContext,"清理缓存失败");
                }
            }
        });
    }

    @Override
    public void onResponse(int requestType, Object[] t) {
        // Both request types expect the first response element to be a RootBean.
        RootBean bean = (RootBean) t[0];
        switch (requestType){
            case ApiConfig.LOGIN_OUT://退出登录
                // Order matters: clear stored login state, notify listeners of the logout action
                // with LOGIN_HOME_TYPE 0, update the SDK login state, then close.
                Common.clearUserState(this);//清除登陆状态

                Intent intent = new Intent("LOGIN_OUT_SUCCEED");
                intent.putExtra("LOGIN_HOME_TYPE", 0);
                sendBroadcast(intent);//发送退出通知

                InitializeSdk.initializeLogin(false, activityContext);//更新SDK登录状态

                finish();
                break;
            case ApiConfig.VERSION_DETECTION://检测升级
                // A status of "-1" stops here without any dialog; otherwise the data is cast to
                // HomeBean to read the version info.
                if (TextUtils.equals(bean.getStatus(), "-1")) return;
                mVersionInfoBean = ((HomeBean) bean.getData()).getVersion_info();

                String newVerson = mVersionInfoBean.getVersion_code();//接口提供的最新版本
                // An empty installed version name also ends the check silently.
                if (TextUtils.isEmpty(MyApp.versionName)) return;//版本号异常直接return
                // Version strings are compared part by part, numerically where both parts are
                // numbers, so "2.10.0" against "2.9.0" is positive. A positive result means the
                // server version is newer than the installed one, and the upgrade widget is shown.
                if (Common.compareVersion(newVerson, MyApp.versionName) > 0){//升级
                    mBinding.updateWidget.setVisibility(View.VISIBLE);
                    mBinding.updateWidget.setData(SettingActivity.this, mVersionInfoBean);
                }else {//不需要升级
                    // When the server version is equal or older, only an informational dialog is
                    // shown.
                    DialogUtils.builder(SettingActivity.this)
                            .setTitle("版本检测")
                            .setMessage("您使用的是最新版本")
                            .setPositiveButton("我知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).show();
                }
                break;
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Runs for the upgrade's storage permission request only when every permission in
        // UpdateApp.permission is now held; the widget then retries its step.
        if (requestCode == UpdateApp.PERMISSION_RC && EasyPermissions.hasPermissions(activityContext, UpdateApp.permission)) {
            //获得了读写权限
            mBinding.updateWidget.requestPermisson();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    @Override
    public void onSomePermissionPermanentlyDenied(int requestCode, List<String> perms) {
        //之前被永久拒绝了，此次显示dialog框并提示去设置中去开启权限
        if (requestCode == UpdateApp.PERMISSION_RC && !EasyPermissions.hasPermissions(activityContext, UpdateApp.permission)) {
            // The dialog uses OPEN_PERMISSION as its request code, so the return from settings is
            // rechecked in onActivityResult.
            showPermissionDialog("打开存储权限即可升级哦!!", UpdateApp.OPEN_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwarding lets EasyPermissions dispatch to the granted, denied and permanently-denied
        // callbacks above.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //将请求结果传递回 EasyPermission 处理
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onError(int requestType, Throwable e) {

    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued handler work, then unregisters the receiver added in initData.
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mReceiver != null){
            unregisterReceiver(mReceiver);//解除注册广播
        }
    }

    /**
     * Closes this screen whenever the logout action is broadcast, including the one sent from
     * onResponse.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("LOGIN_OUT_SUCCEED".equals(intent.getAction())) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {//拦截返回键
        // The widget becomes visible only after mVersionInfoBean is assigned, so its force flag
        // can be read here: 1 records the process kill for analytics and exits the app, any other
        // value just hides the widget; with the widget hidden, the key acts normally.
        if (mBinding.updateWidget.getVisibility() == View.VISIBLE){//升级显示状态
            if(mVersionInfoBean.getIsforce() == 1){//强制升级点击返回等同退出app
                MobclickAgent.onKillProcess(MyApp.context);
                System.exit(0);
            }else {
                mBinding.updateWidget.setVisibility(View.GONE);
            }
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On API 26 and above, returning from the unknown-sources screen starts the install only
        // if installs are now allowed; returning from app settings retries the upgrade once
        // storage permission is held.
        if (requestCode == UpdateApp.MANAGE_UNKNOWN_APP_SOURCES) {
            //未知应用安装权限回调
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O ){
                //从未知应用安装界面回来
                if (SettingActivity.this.getPackageManager().canRequestPackageInstalls()) {
                    //确认当前允许安装未知来源
                    UpdateApp.getInstance().startInstall(activityContext);
                }
            }
        }else if (requestCode == UpdateApp.OPEN_PERMISSION) {
            //从设置页返回后再次检查存储权限
            if(EasyPermissions.hasPermissions(activityContext, UpdateApp.permission)){
                mBinding.updateWidget.requestPermisson();
            }
        }
    }

}
