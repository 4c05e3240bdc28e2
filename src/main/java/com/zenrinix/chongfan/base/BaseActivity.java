/*
 * Base for app screens. It builds the content view from the subclass, runs setup hooks in a fixed
 * order, sets a white status bar with dark icons, and provides shared helpers for a loading
 * dialog, the camera, the album and a permission-settings dialog. The static activityContext
 * points at the screen most recently created or resumed. A receiver registered in onStart listens
 * for "SHOW_SPLASH_AD" broadcasts and opens a splash screen unless the current screen is a splash
 * or local-login screen. Subclasses must supply getViewBinding and initData, while onCrate and
 * initClick are optional.
 */
package com.zenrinix.chongfan.base;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.zenrinix.chongfan.MyApp;
import com.zenrinix.chongfan.activity.HotSplashActivity;
import com.zenrinix.chongfan.activity.LocalLoginActivity;
import com.zenrinix.chongfan.activity.SplashActivity;
import com.zenrinix.chongfan.sdk.LoadingDialog;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.DialogUtils;
import com.zenrinix.chongfan.utils.PreventShakeUtils;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import java.io.File;

public abstract class BaseActivity extends AppCompatActivity {

    private LoadingDialog dialog;
    /**
     * Any callbacks posted here are all dropped in onDestroy.
     */
    private final Handler mHandler = new Handler();

    /**
     * Shared by every screen and overwritten in onCreate and onResume, so it may point at a
     * different activity than the one running the code that reads it, such as the receiver and the
     * camera error toast.
     */
    public static BaseActivity activityContext;
    private BaseReceiver baseReceiver;

    public static int OPEN_READ_EXTRNAL_SETTING_RC = 1305;
    public static int OPEN_CAMERA_SETTING_RC = 1308;

    public static String[] readAndWritePermission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String[] cameraPermission = {Manifest.permission.CAMERA};

    public static final int REQUEST_CODE_TAKE_PICTURE = 10001;
    public static final int REQUEST_CODE_PICK_IMAGE = 10002;

    /**
     * Set by openCamera to the file the camera writes into, so the result for
     * REQUEST_CODE_TAKE_PICTURE can read the photo from this path.
     */
    public String mTempClipPath;

    /**
     * Set in onStart. Before the first onStart it is null, and getTempClipPath would then build a
     * path starting with "null".
     */
    protected String tempDirPath;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is set before the hooks run, so initData and initClick can reach their views.
        setContentView(getViewBinding());
        activityContext = this;
        // onCrate runs before initData, which lets subclasses such as BaseMvpActivity create
        // objects that initData then uses.
        onCrate();
        initData();
        initClick();
        // This must come after setContentView, because it reads the first child of the content
        // view.
        makeFitSystemWindow();
        initStatusBarColor();

        // onStart always follows onCreate, so the receiver exists before it is registered.
        baseReceiver = new BaseReceiver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to this screen makes it the current one again for the receiver's checks.
        activityContext = this;
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("SHOW_SPLASH_AD");
            // A failure to register is only logged, and the screen then gets no splash broadcasts.
            registerReceiver(baseReceiver, filter);
        } catch (Exception e) {
            Common.showLog(e.getMessage());
        }

        //创建文件夹
        tempDirPath = getExternalFilesDir("") + "/temp/";
        try {
            File tempDir = new File(tempDirPath);
            // mkdir creates one level only, so the parent is made first and then the temp folder.
            // Any failure is swallowed silently.
            if (!tempDir.getParentFile().exists()) {
                tempDir.getParentFile().mkdir();
            }
            if (!tempDir.exists()) {
                tempDir.mkdir();
            }
        } catch (Exception e) {

        }
    }

    /**
     * 创建时回调，供子类重写
     */
    protected void onCrate() {

    }

    protected abstract View getViewBinding();

    /**
     * 初始化各种View
     */
    protected abstract void initData();

    protected void initClick() {

    }

    /**
     * Reacts to "SHOW_SPLASH_AD" by sending the user to a splash screen on a warm return. Which
     * splash opens depends on whether a saved push message exists.
     */
    private class BaseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            if ("SHOW_SPLASH_AD".equals(action)) {
                // No redirect happens when the current screen is already SplashActivity,
                // HotSplashActivity or LocalLoginActivity.
                if (!((activityContext instanceof SplashActivity) || (activityContext instanceof HotSplashActivity) || (activityContext instanceof LocalLoginActivity))) {
                    Common.showLog("=========热启动");
                    // The broadcast is dropped when isFastDoubleLongClick reports true.
                    if (PreventShakeUtils.isFastDoubleLongClick()) {
                        return;
                    }
                    // A redirect happens only while the "SPLASH_AD_V2" preference holds a
                    // non-empty value.
                    if (!TextUtils.isEmpty(SharePersistent.getInstance().getPerference(activityContext, "SPLASH_AD_V2"))) {
                        String pushMessage = SharePersistent.getInstance().getPerference(context, "PUSH_COLD_BOOT_MESSAGE_SAVE");
                        if (!TextUtils.isEmpty(pushMessage)) {
                            Intent mIntent = new Intent(activityContext, SplashActivity.class);
                            mIntent.putExtra("PUSH_COLD_BOOT_MESSAGE", pushMessage);
                            startActivity(mIntent);
                            // The saved message is deleted after being handed to SplashActivity,
                            // so it is delivered only once.
                            SharePersistent.getInstance().deletePerference(activityContext, "PUSH_COLD_BOOT_MESSAGE_SAVE");
                            Common.showLog("=====SplashActivity" + pushMessage);
                        } else {
                            Intent mIntent = new Intent(activityContext, HotSplashActivity.class);
                            startActivity(mIntent);
                            Common.showLog("=====HotSplashActivity" + pushMessage);
                        }
                    }

                }
            }
        }
    }

    /**
     * 处理全面屏
     */
    private void makeFitSystemWindow() {
        //让内容适配系统窗口
        if (!fitSystemWindow()) {
            return;
        }
        ViewGroup mContent = getWindow().findViewById(android.R.id.content);
        // The content view may have no child, and then nothing is changed.
        if (mContent.getChildAt(0) != null) {
            mContent.getChildAt(0).setFitsSystemWindows(true);
        }
    }

    //是否支持沉浸式状态栏，默认支持
    protected boolean fitSystemWindow() {
        // Subclasses return false to keep their root view from fitting the system windows.
        return true;
    }

    protected void initStatusBarColor() {
        //白色状态栏，深色图标
        try {
            // The translucent flag is cleared and bar-background drawing is enabled, because
            // setStatusBarColor only takes effect with that flag set. Any exception from these
            // calls is logged.
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
            StatusBarUtil.StatusBarLightMode(this);

        } catch (Exception e) {
            Log.e("------捕捉到一个小可爱------", e.getMessage());

        }
    }

    /**
     * 显示进度条
     */
    public void showLoading() {
        // The dialog is created on the first call and then reused for this activity.
        if (dialog == null) {
            // Created once, bound to this activity.
            dialog = new LoadingDialog(this);
        }
        try {
            // An exception from show, for example when the window is gone, is printed and not
            // rethrown.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏进度条
     */
    public void hideLoading() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void openCamera() {

        // Each call makes a fresh path named after the current time, so earlier photos are not
        // overwritten.
        mTempClipPath = getTempClipPath();
        try {
            File file = new File(mTempClipPath);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            // The empty file is created here so the camera has a target to write into.
            file.createNewFile();
            Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri mOutPutFileUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                captureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                mOutPutFileUri = FileProvider.getUriForFile(this, MyApp.context.getPackageName() + ".fileProvider", file);
            } else {
                mOutPutFileUri = Uri.fromFile(file);
            }
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mOutPutFileUri);
            startActivityForResult(captureIntent, REQUEST_CODE_TAKE_PICTURE);

        } catch (Exception e) {
            // Any failure here, including file creation, ends with a toast and no camera.
            ToastUtils.showToast(activityContext, "打开相机失败", 0);
        }
    }

    /**
     * 开启相册选择
     */
    public void openPhotoAlbum() {
        Intent intent = new Intent("android.intent.action.PICK");
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     *
     * @param message
     * @param requestCode 从设置页返回时的请求码
     */
    public void showPermissionDialog(String message, int requestCode) {
        // requestCode comes back in onActivityResult when the user returns from the app-settings
        // page, while "取消" just closes the dialog.
        DialogUtils.builder(BaseActivity.this)
                .setMessage(message)
                .setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getBaseContext().getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, requestCode);
                    }
                })
                .setNegativeButton("取消",null)
                .show();
    }

    public String getTempClipPath() {
        // The result is a .jpg named by the current time in milliseconds under the temp folder, so
        // two calls within the same millisecond give the same path.
        return tempDirPath + "/" + System.currentTimeMillis() + ".jpg";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        try {
            // Unregistering throws when the registration in onStart failed, so the error is logged
            // instead.
            unregisterReceiver(baseReceiver);
        } catch (Exception e) {
            Common.showLog(e.getMessage());
        }
    }

    @Override
    public void onBackPressed() {
        // The loading dialog is dismissed first, so it does not outlive the screen when going
        // back.
        hideLoading();
        super.onBackPressed();
    }
}
