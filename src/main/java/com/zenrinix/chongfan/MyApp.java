/*
 * Runs app-wide setup at launch, then watches activity lifecycles to do two things: re-show a
 * splash ad when the app returns from the background, and offer to search for whatever text is on
 * the clipboard. finalCount, isBackGround, isHomeBackGround and goBackGroudTime are shared between
 * the start and stop callbacks to detect foreground/background transitions. Clipboard text flows
 * from onActivityResumed into shearPlate, which picks a platform code and builds a search request.
 * method then subscribes to that request, may chain a second request, chooses a dialog, and clears
 * the clipboard.
 */
package com.zenrinix.chongfan;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import com.zenrinix.chongfan.activity.HotSplashActivity;
import com.zenrinix.chongfan.activity.LocalLoginActivity;
import com.zenrinix.chongfan.activity.SplashActivity;
import com.zenrinix.chongfan.bean.CommodityBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.SearchBean;
import com.zenrinix.chongfan.net.BaseObserve;
import com.zenrinix.chongfan.net.NetManager;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.widget.AuthorizationDialog;
import com.zenrinix.chongfan.widget.CustomDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.WebView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

public class MyApp extends Application {

    /**
     * Assigned in onCreate, so it is null before the Application has been created.
     */
    public static MyApp context;
    /**
     * Stays "" if the package lookup in onCreate throws NameNotFoundException.
     */
    public static String versionName = "";//手机版本
    /**
     * Bound to the main looper, so runnables posted here run on the UI thread whichever thread
     * posts them.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Has to run here, before onCreate, so classes in secondary dex files can be loaded by
        // anything that runs later.
        MultiDex.install(this);
    }

    /**
     * Wall-clock millis taken when the count of started activities drops to 0; compared against
     * mSplashSilenceTime on return.
     */
    private static long goBackGroudTime = 0;//记录退出后台的时间点
    public static boolean isBackGround = false;//当前是否退到后台
    public static boolean isHomeBackGround = false;//判断home键退到后台
    /**
     * Started minus stopped activities; 0 means no activity is visible.
     */
    public int finalCount;//记录后台Activity的数量
    /**
     * Stored in milliseconds; see onCreate for the seconds-to-millis conversion.
     */
    private int mSplashSilenceTime;//记录开屏广告静默时间

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        try {
            versionName = getPackageManager().getPackageInfo("com.zenrinix.chongfan", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The preference holds seconds and defaults to 10, so the default is 10 * 1000 = 10000 ms.
        mSplashSilenceTime = SharePersistent.getInstance().getInt(this, "SPLASH_SILENCE_TIME", 10)*1000;

        this.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(final Activity activity) {
                // Done before the foreground check below, so starting one of these three
                // activities never triggers the splash broadcast.
                if (activity instanceof HotSplashActivity || activity instanceof SplashActivity || activity instanceof LocalLoginActivity){
                    MyApp.isHomeBackGround = false;
                }
                finalCount++;
                // A value of 1 after incrementing means this is the first visible activity, i.e. a
                // transition from background to foreground.
                if (finalCount == 1) {
                    //如果app是从后台进入前台,且为home键退到后台,则退到后台的时间超过一定时间再回到app显示开屏广告;
                    if (MyApp.isBackGround && MyApp.isHomeBackGround && (System.currentTimeMillis() - goBackGroudTime > mSplashSilenceTime)) {
                        // Example: left at t=0 and returned at t=12000 gives 12000 > 10000 with
                        // the default, so the broadcast is sent 200 ms later; returning at t=8000
                        // sends nothing.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendBroadcast(new Intent("SHOW_SPLASH_AD"));
                            }
                        }, 200);
                    }
                }
                // Cleared only after the check above has read it.
                MyApp.isBackGround = false;
            }

            @Override
            public void onActivityResumed(final Activity activity) {
                // The clipboard is read only when Common.isAgreePermission passes for this
                // activity.
                if (Common.isAgreePermission(activity)){
                    // Runs 200 ms after resume rather than inside the callback; each resume
                    // schedules another read.
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ClipboardManager cm = null;
                            try {
                                // 获取剪贴板管理器
                                cm = (ClipboardManager)activity.getSystemService(Context.CLIPBOARD_SERVICE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Any failure or missing clip along the way ends the read silently.
                            if (cm == null) {
                                return;
                            }
                            if ( !cm.hasPrimaryClip()) {
                                return;
                            }
                            ClipData clip = null;
                            try {
                                clip = cm.getPrimaryClip();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (clip == null){
                                return;
                            }
                            try {
                                // Only the first item of the clip is examined, and only if it
                                // carries text.
                                if (clip.getItemCount() > 0) {
                                    // 从数据集中获取（粘贴）第一条文本数据
                                    ClipData.Item item = clip.getItemAt(0);
                                    if (item.getText()!=null){
                                        String content = item.getText().toString();
                                        if (!TextUtils.isEmpty(content)) {
                                            // On the three splash/login activities the text is
                                            // left on the clipboard untouched, so it can still be
                                            // handled on a later resume elsewhere.
                                            if (activity instanceof SplashActivity || activity instanceof LocalLoginActivity || activity instanceof HotSplashActivity){

                                            }else {
                                                // 纯数字内容不做识别
                                                try {
                                                    // Text that parses as a long is skipped; "12345" is
                                                    // ignored, while "12 345", "1.5" or a number too
                                                    // large for a long throws and is sent to shearPlate.
                                                    Long.parseLong(content);
                                                } catch (NumberFormatException e) {
                                                    shearPlate(activity,content,cm);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    },200);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                finalCount--;
                // The last visible activity has stopped, so the app is treated as backgrounded and
                // the time is recorded for the silence check.
                if (finalCount == 0) {
                    MyApp.isBackGround = true;
                    goBackGroudTime = System.currentTimeMillis();
                    //判断home键退到后台
                    isHomeBackGround = Common.isAppInteractive(context);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroying MainActivity clears the flag, which blocks the next splash broadcast
                // until a later background transition sets it again.
                if (activity instanceof MainActivity){
                    MyApp.isHomeBackGround = false;
                }
            }
        });
        // X5/TBS setup through QbSdk is likewise skipped until Common.isAgreePermission passes.
        if (Common.isAgreePermission(this)){
            //TBS内核初始化
            QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
                @Override
                public void onCoreInitFinished() {

                }

                @Override
                public void onViewInitFinished(boolean arg0) {
                    //x5內核初始化完成的回调
                    Common.showLog("加载内核完成，是否为x5内核: "+ arg0);
                }
            });
            // Lets QbSdk download its kernel over non-Wi-Fi networks.
            QbSdk.setDownloadWithoutWifi(true);//非wifi条件下允许下载X5内核
            // Extra settings handed to QbSdk.initTbsSettings as a key/boolean map.
            HashMap<String, Object> map = new HashMap();
            map.put("use_speedy_classloader", true);
            map.put("use_dexloader_service", true);
            QbSdk.initTbsSettings(map);
        }
        // Application.getProcessName exists only from API 28; each process gets a WebView data
        // directory suffixed with its own name.
        if (Build.VERSION.SDK_INT >= 28) {
            WebView.setDataDirectorySuffix(getProcessName()); //用获取到的进程名来设置目录名
        }
    }

    /**
     * Ignores text containing the app's own hosts or a "192.168." prefix; otherwise maps the text
     * to a platform code and switch type, requests a search, and hands the result to method for
     * the first pass (type 1, is = true).
     */
    private void shearPlate(final Activity activity, final String content, final ClipboardManager cm) {
        //判断内容是否包含了应用自身的域名
        if (!content.contains("192.168.")&&!content.contains("api.first-host.example")&&!content.contains("web.second-host.example")){
            final Observable<RootBean<SearchBean>> observable;
            final int shoppingPlatform;
            final int switchType;
            String url = content;
            final NetManager netManager = NetManager.getNetManager();
            // The "MEMBER_ID" preference is sent as the request token.
            String token = SharePersistent.getInstance().getPerference(activity,"MEMBER_ID");
            //解析京东
            if (content.contains("jd.com")||content.contains("jd.hk")){
                // Host groups are tested in order and the first match wins, so text containing
                // markers of two groups gets the earlier group's code.
                shoppingPlatform = 1;
                switchType = 1;
                // Only this group rewrites the text: the one host is replaced before the text is
                // sent as url.
                if (content.contains("mitem.jkcsjd.com")){
                    url = content.replace("mitem.jkcsjd.com", "item.m.jd.com");
                }
            }else if (content.contains("taobao.com")||content.contains("tb.cn")||content.contains("taobao.cn")){
                shoppingPlatform = 3;
                switchType = 1;
            }else if (content.contains("yangkeduo.com")){
                shoppingPlatform = 2;
                switchType = 1;
            }else if (content.contains("douyin.com")){
                shoppingPlatform = 6;
                switchType = 1;
            }else if (content.contains("vip.com")||content.contains("vipglobal.hk")){
                shoppingPlatform = 7;
                switchType = 1;
            }else {
                // Unrecognised text still gets searched, with platform 0 and switch type 0.
                shoppingPlatform = 0;
                switchType = 0;
            }
            // The argument order must match requestSearchList; switchType is the only value here
            // that varies besides token, url and platform.
            observable = netManager.getNetService().requestSearchList(token,url,shoppingPlatform,2,"", "",1,1,switchType,1);
            // type 1 marks a search result; is = true allows one follow-up short-link lookup in
            // method.
            method(shoppingPlatform, url, switchType,1,true,cm,activity,observable);
        }
    }

    /**
     * Handles a search (type 1) or short-link lookup (type 2) result on the main thread, may issue
     * one chained request by calling itself, and always clears the clipboard once a result or
     * failure arrives so the same text is not offered again on the next resume. is is true only on
     * the first pass, which bounds the chain to at most search → lookup → search.
     */
    private <T> void method(final int shoppingPlatform, final String content, final int switchType, final int type, final boolean is, final ClipboardManager cm, final Activity activityContext, Observable<T> observable) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserve() {

                    @Override
                    protected void onSuccess(Object o) {
                        CustomDialog dialog = null;
                        // The cast assumes every observable passed in emits a RootBean whose data
                        // is a SearchBean.
                        RootBean bean = (RootBean) o;
                        SearchBean data = (SearchBean) bean.getData();
                        // Statuses "-1", "-2" and "-3" each clear the clipboard and return before
                        // any dialog logic runs.
                        if (TextUtils.equals("-1",bean.getStatus())){
                            try {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    // Do it with the new API
                                    cm.clearPrimaryClip();
                                } else {
                                    // Clear it with the old API
                                    cm.setText("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        } else if (TextUtils.equals("-2",bean.getStatus())){
                            // Status "-2" opens the login screen before clearing.
                            Common.startLoginActivity(activityContext);
                            try {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    // Do it with the new API
                                    cm.clearPrimaryClip();
                                } else {
                                    // Clear it with the old API
                                    cm.setText("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        } else if (TextUtils.equals("-3",bean.getStatus())){
                            // Status "-3" shows AuthorizationDialog filled from the response data.
                            AuthorizationDialog dialogAuthorization = new AuthorizationDialog(activityContext);
                            dialogAuthorization.setData(activityContext,data);
                            dialogAuthorization.show();
                            try {
                                if (Build.VERSION.SDK_INT >= 28) {
                                    // Do it with the new API
                                    cm.clearPrimaryClip();
                                } else {
                                    // Clear it with the old API
                                    cm.setText("");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                        if (type == 1) {
                            // Exactly one item in the goods list shows that item directly,
                            // whatever the platform.
                            if (data.getGoods_list() != null && data.getGoods_list().size() == 1){
                                //弹出唯一商品
                                dialog = new CustomDialog(activityContext,R.layout.v_recognition_characters_commodity);
                                dialog.setData(activityContext, (CommodityBean) data.getGoods_list().get(0));
                            }else if ((shoppingPlatform==3||shoppingPlatform==6)&&!content.contains("?id")){
                                // First pass: ask urlDisc to resolve the text and re-enter as type
                                // 2 with is = false, so this branch is not taken again.
                                if (is){
                                    //拿到短链分享进行url解析
                                    NetManager netManager = NetManager.getNetManager();
                                    // No dialog is set on this path, so the code after it only
                                    // clears the clipboard; the nested call shows any dialog
                                    // later.
                                    method(shoppingPlatform,content,switchType,2,false,cm,activityContext,netManager.getNetService().urlDisc(content,shoppingPlatform));
                                }else {
                                    //弹出口令
                                    dialog = new CustomDialog(activityContext,R.layout.v_recognition_characters_content);
                                    dialog.setData(activityContext,content,shoppingPlatform);
                                }
                            }else if (switchType == 1){
                                //弹出无商品
                                dialog = new CustomDialog(activityContext,R.layout.v_recognition_characters_empty);
                                // Recognised platform but not exactly one item: show the
                                // empty-result dialog with the original text.
                                dialog.setData(shoppingPlatform, content, activityContext);
                            }else if (switchType == 0) {
                                //两个或者多个商品 //弹出口令
                                dialog = new CustomDialog(activityContext,R.layout.v_recognition_characters_content);
                                // Unrecognised text (switchType 0) that did not return exactly one
                                // item is shown as content.
                                dialog.setData(activityContext,content,shoppingPlatform);
                            }
                        } else if (type == 2){ //点击口令
                            // A lookup result without a keyword falls back to showing the original
                            // text.
                            if (TextUtils.isEmpty(data.getKeyWord())) {
                                dialog = new CustomDialog(activityContext,R.layout.v_recognition_characters_content);
                                dialog.setData(activityContext,content,shoppingPlatform);
                            } else {
                                NetManager netManager = NetManager.getNetManager();
                                // The keyword is searched as type 1 with is = false, so this
                                // search can show dialogs but never triggers another lookup; the
                                // request itself is sent with switch type 0.
                                method(shoppingPlatform,data.getKeyWord(),switchType,1,false,cm,activityContext,netManager.getNetService().requestSearchList(SharePersistent.getInstance().getPerference(activityContext,"MEMBER_ID"), data.getKeyWord(),shoppingPlatform,2,"", "",1,1,0,1));
                            }
                        }
                        // show is wrapped so an exception thrown by show is caught instead of
                        // propagating out of the callback.
                        if (dialog!=null) {
                            try{
                                dialog.show();
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // API 28+ clears the clip; older APIs set empty text, which the resume
                        // check treats as nothing to read.
                        try {
                            if (Build.VERSION.SDK_INT >= 28) {
                                // Do it with the new API
                                cm.clearPrimaryClip();
                            } else {
                                // Clear it with the old API
                                cm.setText("");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    protected void onFailed(Throwable e) {
                        // A failed request also clears the clipboard, so the same text is not
                        // retried on the next resume.
                        if (Build.VERSION.SDK_INT >= 28) {
                            // Do it with the new API
                            cm.clearPrimaryClip();
                        } else {
                            // Clear it with the old API
                            cm.setText("");
                        }
                    }
                });
    }
}
