/*
 * Static helpers for login state, screen metrics, text formatting, bitmap encoding and launching
 * other apps or settings pages. Login state lives in SharePersistent under fixed keys:
 * loginSucceed writes them, clearUserState deletes the same keys, and isLogin, isMember and
 * getCustomerServiceSystem read them back. After each change a broadcast goes out,
 * "LOGIN_IN_SUCCEED" or "LOGIN_OUT_SUCCEED". The shared isInMultiWindowMode flag is set from
 * outside and read by getStatusBarHeight. openOutsideProcedure chooses between an Alipay link,
 * openApp and openApplet.
 */
package com.zenrinix.chongfan.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;

import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.google.gson.Gson;
import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.activity.AddOrEditPetInfActivity;
import com.zenrinix.chongfan.activity.LocalLoginActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.LoginBean;
import com.zenrinix.chongfan.bean.ServiceMember;
import com.zenrinix.chongfan.bean.ServiceNick;
import com.zenrinix.chongfan.bean.UserInfoBean;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.sdk.TaoBaoHelper;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.LoginConfigWeight;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.List;

/**
 * 公共方法
 */

public class Common {

    //是否处于多窗口模式
    public static boolean isInMultiWindowMode;

    /**
     * 判断是否登录
     */
    public static boolean isLogin() {
        // Only the TOKEN key decides this; the other keys that loginSucceed saves are not checked.
        // Reads through MyApp.context rather than a passed context.
        if (TextUtils.isEmpty(SharePersistent.getInstance().getPerference(MyApp.context, "TOKEN"))) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * 跳转登录页 (拉起授权页)
     *
     * @param mContext 当前Activity
     */
    public static void startLoginActivity(Activity mContext) {
        // Skips opening the authorization page when the caller is already LocalLoginActivity, so
        // it is not stacked on itself.
        if (mContext instanceof LocalLoginActivity) {
            return;
        }
        // The theme config is built for the current activity and set on the manager before the
        // page is opened.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(LoginConfigWeight.getLoginConfigWeight().getConfig(mContext), null);
        LoginConfigWeight.getLoginConfigWeight().openLoginActivity(mContext);
    }

    /**
     * 跳转开通会员页(h5页面)
     *
     * @param context 上下文
     */
    public static void startDredgeMember(Activity context) {
        Intent intent = new Intent(context, WebViewActivity.class);
        // WebViewActivity gets its address through the "WEBVIEW_URL" extra.
        intent.putExtra("WEBVIEW_URL", NetConfig.OPEN_VIP);
        context.startActivity(intent);
    }

    /**
     * 登录成功保存用户信息
     */
    public static void loginSucceed(LoginBean bean, Activity mContext) {
        // Logging in also sets the flag that isAgreePermission reads, then initializes the SDKs.
        SharePersistent.getInstance().saveBoolean(mContext, "IS_SHOW_PRIVACY_POLICY", true);
        InitializeSdk.initializeSdk(mContext);

        // getMember_info() must not be null. Every key saved below is also deleted in
        // clearUserState, so the two lists must stay in step.
        UserInfoBean info = bean.getMember_info();
        SharePersistent.getInstance().savePerference(mContext, "TOKEN", bean.getToken());
        SharePersistent.getInstance().savePerference(mContext, "MEMBER_ID", info.getMember_id());
        SharePersistent.getInstance().savePerference(mContext, "MEMBER_NAME", info.getMember_name());
        SharePersistent.getInstance().savePerference(mContext, "MEMBER_AVATAR", info.getMember_avatar());
        SharePersistent.getInstance().savePerference(mContext, "RECEIVE_MONEY", info.getReceive_money());
        SharePersistent.getInstance().savePerference(mContext, "SAVE_MONEY", info.getSave_money());
        SharePersistent.getInstance().savePerference(mContext, "EXTRACT_MONEY", info.getExtract_money());
        SharePersistent.getInstance().savePerference(mContext, "MEMBER_RANK", info.getMember_rank());
        SharePersistent.getInstance().savePerference(mContext, "MEMBER_TB_ID", info.getMember_tb_id());
        SharePersistent.getInstance().savePerference(mContext, "TELEPHONE", info.getTelephone());

        // Opens the pet-info screen only when the login count is below 2 and is_pet is below 1.
        // For example, a first login (1) with no pet (0) opens it, while a second login (2) does
        // not.
        if (info.getMember_loginnum() < 2 && info.getIs_pet() < 1) {
            Intent intent = new Intent(mContext, AddOrEditPetInfActivity.class);
            intent.putExtra("IS_REQUEST_MINE", true);
            mContext.startActivity(intent);
        }
        // The broadcast goes last, so receivers that read preferences see the values just saved.
        mContext.sendBroadcast(new Intent("LOGIN_IN_SUCCEED"));
    }

    /**
     * 判断是否为会员
     *
     * @return 目前是否为会员
     */
    public static boolean isMember(Context mContext) {
        try {
            // A missing value gives parseInt(null) and a non-numeric value gives bad text; both
            // throw NumberFormatException and return false. Any positive rank counts, so "2" is a
            // member too.
            int memberRank = Integer.parseInt(SharePersistent.getInstance().getPerference(mContext, "MEMBER_RANK"));
            return memberRank > 0;
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 获取智能状态栏高度
     */
    public static int getStatusBarHeight(Context mContext) {
        // Depends on isInMultiWindowMode being kept current by the caller. A Huawei device in
        // multi-window reports 0.
        if (Build.MANUFACTURER.equalsIgnoreCase("huawei") && isInMultiWindowMode) {
            return 0;
        }
        // On Xiaomi the system dimen is used, and the result is 0 when the resource is not found.
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                //高度真实的情况下才去设置 高度值
                return mContext.getResources().getDimensionPixelSize(resourceId);
            }
            return 0;
        }
        try {
            Rect frame = new Rect();
            // Measures with BaseActivity.activityContext, not mContext. That activity's window
            // must exist; any exception here falls through to return 0.
            BaseActivity.activityContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            int statusBarHeight = frame.top;
            if (statusBarHeight == 0) {
                try {
                    // Fallback by reflection: reads the resource id from the internal dimen class,
                    // then resolves it to pixels. Failures only leave the height at 0.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    statusBarHeight = BaseActivity.activityContext.getResources().getDimensionPixelSize(x);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // The last fallback is 25dp; for example, at density 3 it gives 75px.
            return statusBarHeight != 0 ? statusBarHeight : (int) (25 * BaseActivity.activityContext.getResources().getDisplayMetrics().density);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取屏幕宽
     */
    public static int getDisplayWidth(Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        return screenWidth;
    }

    /**
     * 获取屏幕高
     */
    public static int getDisplayHeight(Context mContext) {
        DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        return screenHeight;
    }

    /**
     * 像素转换
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel. For example, 10dp at density
        // 2.75 gives 27.5 + 0.5, which is 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2Dp(float pxValue) {
        // Uses Device's metrics instead of a context and truncates without rounding. For example,
        // 100px at density 2.75 gives 36.
        return (int) (pxValue / Device.getInstance().getDisplayMetrics().density);
    }

    /**
     * 设置EditText Hint字体大小
     *
     * @param editText editText控件
     * @param hintText 设置的Hint字符串
     * @param textSize 涉及的字体大小
     */
    public static void setEditTextHintSize(EditText editText, String hintText, int textSize) {
        SpannableString ss = new SpannableString(hintText);
        // The true argument means textSize is read as dp, not pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(textSize, true);
        ss.setSpan(ass, 0, ss.length(), 33);
        // Wraps the span in an immutable SpannedString before it is set as the hint.
        SpannedString profession = new SpannedString(ss);
        editText.setHint(profession);
    }

    /**
     * 删除登录相关信息
     */
    public static void clearUserState(Context mContext) {
        // Deletes the same keys that loginSucceed saves, which makes isLogin and isMember return
        // false afterwards.
        SharePersistent.getInstance().deletePerference(mContext, "TOKEN");
        SharePersistent.getInstance().deletePerference(mContext, "MEMBER_ID");
        SharePersistent.getInstance().deletePerference(mContext, "MEMBER_NAME");
        SharePersistent.getInstance().deletePerference(mContext, "MEMBER_AVATAR");
        SharePersistent.getInstance().deletePerference(mContext, "RECEIVE_MONEY");
        SharePersistent.getInstance().deletePerference(mContext, "SAVE_MONEY");
        SharePersistent.getInstance().deletePerference(mContext, "EXTRACT_MONEY");
        SharePersistent.getInstance().deletePerference(mContext, "MEMBER_RANK");
        SharePersistent.getInstance().deletePerference(mContext, "MEMBER_TB_ID");
        SharePersistent.getInstance().deletePerference(mContext, "TELEPHONE");

        // Taobao logout runs after the local keys are cleared. The broadcast comes last.
        TaoBaoHelper.getTaoBaoHelper().loginOut(mContext);

        mContext.sendBroadcast(new Intent("LOGIN_OUT_SUCCEED"));
    }

    /**
     * 判断屏幕是否处于可交互状态
     */
    public static boolean isAppInteractive(Context mContext) {
        PowerManager powerManager = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        // isInteractive is true while the device is awake and ready for input, for example with
        // the screen on.
        return powerManager.isInteractive();
    }

    //是否同意隐私协议
    public static boolean isAgreePermission(Context context) {
        // The flag is written as true by loginSucceed.
        return SharePersistent.getInstance().getBoolean(context, "IS_SHOW_PRIVACY_POLICY");
    }

    //获取当前App的版本名称
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            // A null or empty versionName becomes "". The same "" is returned when the lookup
            // throws.
            return versionName != null && versionName.length() > 0 ? versionName : "";
        } catch (Exception e) {
            showLog(e.getMessage());
        }
        return versionName;
    }

    //获取当前应用包名
    public static String getPackageName(Context context) {
        String packageName = "";
        try {
            PackageManager mPackageManager = context.getPackageManager();
            PackageInfo mPackageInfo = mPackageManager.getPackageInfo(context.getPackageName(), 0);
            // Looks up the app's own package through the package manager and returns "" if that
            // fails.
            packageName = mPackageInfo.packageName;
            return packageName != null && packageName.length() > 0 ? packageName : "";
        } catch (Exception e) {
            showLog(e.getMessage());
        }
        return packageName;
    }

    //Android Log日志输出
    public static void showLog(String msg) {
        // Logs only when NetConfig.DEBUG is set, at error level under a fixed tag.
        if (NetConfig.DEBUG) {
            Log.e("------捕捉到一个小可爱------", msg);
        }
    }

    //判断手机是否安装了某个应用
    public static boolean checkHasInstalledApp(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        try {
            // Only whether the lookup succeeds matters, and the PackageInfo is discarded. A
            // missing package or any RuntimeException gives false.
            int flags = PackageManager.GET_GIDS;
            packageManager.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
        return true;
    }

    //检测通知权限是否开启
    public static final int REQUEST_OPEN_NOTIFICATION = 123123;

    public static boolean isNotificationEnabled() {
        boolean isOpened = false;
        try {
            NotificationManagerCompat manager = NotificationManagerCompat.from(MyApp.context);
            // Any exception leaves the result false.
            isOpened = manager.areNotificationsEnabled();
        } catch (Exception e) {
            showLog(e.getMessage());
        }
        return isOpened;
    }

    //打开通知权限页面
    public static void openNotification(BaseActivity mContext) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
            // From API 26 the app settings page takes the package from
            // android.provider.extra.APP_PACKAGE. Older versions are given the app_package and
            // app_uid extras.
            if (Build.VERSION.SDK_INT >= 26) {
                // android 8.0引导
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName(mContext));
                intent.putExtra("android.provider.extra.CHANNEL_ID", mContext.getApplicationInfo().uid);
            } else {
                // android 8.0以下
                intent.putExtra("app_package", getPackageName(mContext));
                intent.putExtra("app_uid", mContext.getApplicationInfo().uid);
            }
            // Launched for a result with REQUEST_OPEN_NOTIFICATION. If no settings activity is
            // found, the exception is only logged.
            mContext.startActivityForResult(intent, REQUEST_OPEN_NOTIFICATION);
        } catch (Exception e) {
            showLog(e.getMessage());
        }
    }

    //获取定制版客服聊天系统的url
    public static String getCustomerServiceSystem() {
        String client_id = SharePersistent.getInstance().getPerference(MyApp.context, "MEMBER_ID");
        String nickName = SharePersistent.getInstance().getPerference(MyApp.context, "MEMBER_NAME");
        // Only a stored rank of exactly "1" is labelled VIP here, while isMember accepts any
        // positive rank.
        String isMember = SharePersistent.getInstance().getPerference(MyApp.context, "MEMBER_RANK").equals("1") ? "VIP会员" : "普通用户";

        Gson gson = new Gson();
        ServiceNick sn = new ServiceNick();
        sn.nickName = nickName;
        // The nickname and the member label are serialized to JSON with Gson. Uri.encode below
        // escapes the braces and quotes so the JSON survives in the query string.
        String nickJson = gson.toJson(sn);

        ServiceMember serviceM = new ServiceMember();
        serviceM.是否会员 = isMember;
        String customField = gson.toJson(serviceM);

        String newUrl = "&otherParams=" + Uri.encode(nickJson) + "&customField=" + Uri.encode(customField);
        // The stored member id becomes clientId, followed by the two encoded JSON parameters.
        String url = "https://ykf-webchat.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=&urlTitle=&language=ZHCN&clientId=" + client_id + newUrl;
        return url;
    }

    /**
     * 改变部分Textview大小-设置小数
     *
     * @param content 目标字符串
     */
    public static SpannableString changTvSize(String content) {
        // Null or empty input gives an empty span, never null.
        if (TextUtils.isEmpty(content)) return new SpannableString("");
        SpannableString msp = new SpannableString(content);
        if (content.contains(".")) {
            try {
                // Shrinks the text from the first "." to the end to 80%. For example, in "12.50"
                // the ".50" part is drawn smaller.
                msp.setSpan(new RelativeSizeSpan(.8f),
                        content.indexOf("."), content.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return msp;
    }

    /**
     * 判断double是否为整数，如果是整数则转为long
     *
     * @param d double
     * @return 根据double判断返回long或者double
     */
    public static String doubleTrans(double d) {
        // Whole values drop the fraction: 3.0 gives "3", while 3.5 stays "3.5".
        if (Math.round(d) - d == 0) {
            return String.valueOf((long) d);
        }
        return String.valueOf(d);
    }

    /**
     * 判断字符串截取小数点后最多两位是否有小数
     *
     * @param s 截取的字符串
     */
    public static String keep2Decimals(String s) {
        // Only pads, never truncates. For example, "5" becomes "5.00", "5.5" becomes "5.50", and
        // "5.555" is returned unchanged.
        if ((s).contains(".")) {
            if (s.length() > 0) {
                String substring = s.substring(s.indexOf("."));
                int length = substring.length() - 1;
                if (length == 1) {
                    s += "0";
                }
            } else {
                s += ".00";
            }
        } else {
            s += ".00";
        }
        return s;
    }

    /**
     * bitmap convert to byte array
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 80, output);
        // Recycling happens after compress. The caller must not use bmp again when needRecycle is
        // true.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            showLog(e.getMessage());
        }
        return result;
    }

    /**
     * bitmap convert to byte array
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle, int size_kb) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        //质量压缩方法，把压缩后的数据存放到output中
        int quality = 100;
        // The first pass is PNG at quality 100. If the result exceeds size_kb, each later pass
        // re-encodes as JPEG with quality lowered by 10. For example, with size_kb 100 and a 300
        // KB PNG, the passes try JPEG 90, then 80, and so on until the output is at most 100 KB
        // or quality reaches 0.
        bmp.compress(Bitmap.CompressFormat.PNG, quality, output);
        int length = output.toByteArray().length;
        // Sizes are compared in KB as floats; for example, 102500 bytes is about 100.1 KB, which
        // exceeds 100. If the PNG pass already fits, PNG bytes are returned, otherwise JPEG bytes.
        // After the quality-0 pass, the result is returned even if it is still above size_kb.
        while (length * 1.0f / 1024 > size_kb && quality > 0) {        //循环判断压缩后图片是否大于size_kb,大于继续压缩
            quality -= 10; // 每次都减少10
            output.reset(); // 清空output
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output); // 这里压缩quality%，把压缩后的数据放到output中
            length = output.toByteArray().length;
        }
        if (needRecycle) {
            bmp.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            showLog(e.getMessage());
        }
        return result;
    }

    //将一个view转成Bitmap
    public static Bitmap convertViewToBitmap(View view, int bitmapWidth, int bitmapHeight) {
        // A zero width or height returns null. Sizes must otherwise be positive for createBitmap.
        if (bitmapWidth == 0 || bitmapHeight == 0) {
            return null;
        }
        // RGB_565 has no alpha channel, so the canvas is filled white first and transparent areas
        // come out white.
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        //使用 Bitmap 加 Canvas 绘制 View 的内容
        canvas.drawColor(Color.WHITE);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        }
        try {
            // The view should already be measured and laid out. A drawing error is only logged,
            // and the bitmap drawn so far is returned.
            view.draw(canvas);
        } catch (Exception e) {
            showLog(e.getMessage());
        }
        return bitmap;
    }

    //得到渠道名
    public static String getChannel() {
        ApplicationInfo appInfo = null;
        try {
            // Reads the UMENG_CHANNEL meta-data value from the manifest. Only
            // NameNotFoundException is caught, and it yields "".
            appInfo = MyApp.context.getPackageManager().getApplicationInfo(getPackageName(MyApp.context),
                    PackageManager.GET_META_DATA);
            showLog("渠道名：" + appInfo.metaData.getString("UMENG_CHANNEL"));
            return appInfo.metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    //拉起第三方程序下单
    //优先用支付宝打开pidUrl，其次根据url拉起APP，否则拉起小程序
    public static void openOutsideProcedure(Context context, String url, String ghid, String path, String pidUrl) {
        // A non-empty pidUrl wins and opens only when the Alipay package is installed; otherwise a
        // toast asks the user to install it. Next a non-empty url goes to openApp. With neither
        // set, the mini program is opened from ghid and path.
        if (!TextUtils.isEmpty(pidUrl)) {
            if (checkHasInstalledApp(context, "com.eg.android.AlipayGphone")) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pidUrl));
                    context.startActivity(intent);
                } catch (Exception e) {
                    ToastUtils.showToast(context, "跳转失败" + e.getMessage());
                    e.printStackTrace();
                }
            } else {
                ToastUtils.showToast(context, "请先安装支付宝app");
            }
        } else {
            if (!TextUtils.isEmpty(url)) {
                try {
                    openApp(context, url);
                } catch (ActivityNotFoundException e) {
                    ToastUtils.showToast(context, "跳转失败" + e.getMessage());
                    e.printStackTrace();
                }
            } else {
                openApplet(context, ghid, path);
            }
        }
    }

    //根据ghid和path拉起小程序下单
    public static void openApplet(Context context, String ghid, String path) {
        try {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = ghid;
            req.path = path;
            req.miniprogramType = 0;    //正式版：0，测试版：1，体验版：2
            // A new WeChat API object is created for each call. Any exception from the request is
            // only printed.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据url跳转第三方APP
    public static void openApp(Context context, String url) {
        Intent taobaotaokouling = new Intent(Intent.ACTION_VIEW);
        Uri c_uri1 = Uri.parse(url);//tbopen://m.taobao.com/tbopen/index.html?h5Url=指定的网页链接
        // Adding BROWSABLE limits the match to activities that accept links. If none match,
        // startActivity throws ActivityNotFoundException, which openOutsideProcedure catches.
        taobaotaokouling.addCategory(Intent.CATEGORY_BROWSABLE);
        taobaotaokouling.setData(c_uri1);
        context.startActivity(taobaotaokouling);
    }

    //跳转到应用评分
    //"appPackage":com.zenrinix.chongfan
    public static boolean openAppRating(Context context, String appPackage) {
        try {
            Uri uri = Uri.parse("market://details?id=" + appPackage);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Checks for a market app before launching. The catch still covers a failed start.
            if (isAppAvailable(context, intent)) {
                context.startActivity(intent);
                return true;
            } else {
                Toast.makeText(context, "抱歉您的手机内未安装可以评价的应用市场",
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(context, "抱歉您的手机内未安装可以评价的应用市场", Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    //判断手机是否安装应用市场Api
    private static boolean isAppAvailable(Context context, Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept the DEFAULT category, the same set
        // startActivity can resolve to.
        List list = context.getPackageManager().queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        return !list.isEmpty();
    }

    //根据回调返回Intent或者mFilePath地址
    public static String pathFromResult(BaseActivity mContext, Intent intent) {
        // The fallback is the "file_path" extra from the activity's own launch intent. It is
        // returned when the result intent or its data is null.
        String mFilePath = mContext.getIntent().getStringExtra("file_path");
        if (intent != null) {
            if (intent.getData() != null) {
                String s = null;
                Uri photoUri = intent.getData();
                // With no cursor from the resolver, the URI's raw path is returned instead of a
                // file path.
                Cursor cursor = mContext.getContentResolver().query(photoUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                if (cursor == null) {
                    return photoUri.getPath();
                } else {
                    try {
                    // For documents-provider image URIs, the id after the last ":" is used. For
                    // example, ".../image:1234" becomes "_id = 1234", which is looked up in
                    // external images. s stays null if no row matches.
                    if (photoUri.toString().contains("content://com.android.providers.media.documents/document/image")) {
                        String urlDecode = Uri.decode(photoUri.toString());
                        String imageId = urlDecode.substring(urlDecode.lastIndexOf(":") + 1);
                        String whereClause = " _id = " + imageId;
                        Cursor cursor1 = mContext.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, whereClause, null, null);
                        if (cursor1 != null) {
                            if (cursor1.moveToFirst()) {
                                s = cursor1.getString(cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                            }
                            if (!cursor1.isClosed()) {
                                cursor1.close();
                            }
                        }
                    } else {
                        // For other content URIs, the DATA column of the first row is used.
                        cursor.moveToFirst();
                        s = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    }
                    } finally {
                        if (!cursor.isClosed()) {
                            cursor.close();
                        }
                    }
                }
                // The finally above closes the outer cursor on both branches.
                return s;
            }
        }
        return mFilePath;
    }

    /**
     * Compares version strings part by part, numerically where both parts are numbers, so
     * "2.10.0" is newer than "2.9.0". A missing part counts as 0.
     */
    public static int compareVersion(String a, String b) {
        // The dot is escaped because split takes a regex.
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // A missing part counts as "0", so "1.2" and "1.2.0" compare equal.
            String x = i < pa.length ? pa[i].trim() : "0";
            String y = i < pb.length ? pb[i].trim() : "0";
            int c;
            try {
                // Numeric parts compare as longs, so "10" is above "9". If either part is not a
                // number, the strings compare lexicographically and the result may be any int, so
                // callers should test only its sign.
                c = Long.compare(Long.parseLong(x), Long.parseLong(y));
            } catch (NumberFormatException e) {
                c = x.compareTo(y);
            }
            // The first differing part decides the result, and later parts are not examined.
            if (c != 0) return c;
        }
        return 0;
    }
}
