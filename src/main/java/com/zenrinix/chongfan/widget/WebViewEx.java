/*
 * Wraps an X5 web view with a progress bar and a container for full-screen video. loadUrl stores
 * the activity, resets the cache and history, applies the settings and installs both clients, then
 * loads the page. Page-finished events and page titles reach the host through optional listener
 * fields. An H5 file input opens a chooser for the gallery or camera, started on the stored
 * activity with request code FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5. The full-screen video and
 * chooser paths use activityContext, so loadUrl must have run first.
 */
package com.zenrinix.chongfan.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.databinding.VWebviewExBinding;
import com.zenrinix.chongfan.utils.Common;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

public class WebViewEx extends RelativeLayout {

    private final VWebviewExBinding mBinding;
    private onPageFinished mOnPageFinished;
    private onToolbarTile mOnToolbarTile;
    private BaseActivity activityContext;
    /**
     * Set to true while a custom video view is shown. Set back to false 800 ms after it is hidden.
     */
    private boolean mIsShowVideo;

    public interface onToolbarTile {
        void onReceivedTitle(String title);
    }

    public interface onPageFinished {
        void onPageFinished(WebView webView, String url);
    }

    /**
     * This is set through getValueCallback and read when a page opens a file chooser.
     */
    public onShowFileChooser mOnShowFileChooser;

    /*
     * input File
     */
    public interface onShowFileChooser {
        void onShowFileChooser(ValueCallback<Uri[]> filePathCallback, String path);
    }

    public WebViewEx(@NonNull Context context) {
        this(context, null);
    }

    public WebViewEx(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WebViewEx(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //填充布局
        mBinding = VWebviewExBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void loadUrl(BaseActivity activityContext, String url) {
        this.activityContext = activityContext;
        // Scroll bars are hidden only when the X5 extension object is available. Otherwise this
        // step is skipped.
        if (mBinding.txWebView.getX5WebViewExtension() != null) {
            mBinding.txWebView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            mBinding.txWebView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }
        //清除缓存，建议在设置加载url之前加
        mBinding.txWebView.clearCache(true);
        //清空历史记录
        mBinding.txWebView.clearHistory();
        // 不使用缓存
        mBinding.txWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 支持js
        mBinding.txWebView.getSettings().setJavaScriptEnabled(true);
        // 支持本地缓存
        mBinding.txWebView.getSettings().setDomStorageEnabled(true);
        // 支持插件
        mBinding.txWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mBinding.txWebView.getSettings().setBuiltInZoomControls(false);
        mBinding.txWebView.getSettings().setUseWideViewPort(true);
        mBinding.txWebView.getSettings().setLoadWithOverviewMode(true);
        mBinding.txWebView.getSettings().setGeolocationEnabled(true);
        mBinding.txWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // General file access is enabled, while the two lines below still stop file: pages from
        // reading other files or origins.
        mBinding.txWebView.getSettings().setAllowFileAccess(true);
        mBinding.txWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        mBinding.txWebView.getSettings().setLoadsImagesAutomatically(true);
        mBinding.txWebView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        mBinding.txWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mBinding.txWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mBinding.txWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 禁止混合内容
        mBinding.txWebView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        mBinding.txWebView.setWebViewClient(new WebViewClient() {
            @Override
            /**
             * ssl证书相关问题
             */
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels that request rather than proceeding, so the
                // resource from that connection is not loaded.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                Common.showLog("onPageFinished" + url);
                // Only one page-finished listener is held; addOnPageFinished replaces it rather
                // than adding to it.
                if (mOnPageFinished != null) {
                    mOnPageFinished.onPageFinished(webView, url);
                }
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                super.onReceivedError(webView, errorCode, description, failingUrl);
                Common.showLog("onReceivedError errorCode :" + errorCode + "===description:" + description + "===failingUrl:" + failingUrl);
            }

            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
            }

            /**
             * 劫持网页
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning true tells the view the host handled the navigation, so it does not
                // load the new URL itself. Nothing else is done with it here.
                return true;
            }

        });

        mBinding.txWebView.setWebChromeClient(new WebChromeClient() {
            /**
             * H5打开文件
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes responsibility for filePathCallback. That callback is
                // handed on through mOnShowFileChooser and is not completed in this class.
                onenFileChooseImpleForAndroid(filePathCallback);
                return true;
            }

            /**
             * tool bar 标题
             */
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                if (mOnToolbarTile != null) mOnToolbarTile.onReceivedTitle(title);
            }

            /**
             * 设置进度条
             */
            @Override
            public void onProgressChanged(WebView webView, int i) {

                Common.showLog("进度：" + i);
                // 100 marks a finished load and hides the bar. Any lower value, for example 40,
                // shows the bar at 40.
                if (i >= 100) {
                    mBinding.progressBar.setVisibility(View.GONE);
                } else {
                    mBinding.progressBar.setVisibility(View.VISIBLE);
                    mBinding.progressBar.setProgress(i);
                }
            }

            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                // Full-screen video hides the web view and shows the video's view in
                // flVideoContainer, with the window flagged full screen.
                activityContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                activityContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mBinding.txWebView.setVisibility(GONE);
                mBinding.flVideoContainer.setVisibility(VISIBLE);
                mBinding.flVideoContainer.addView(view);
                mIsShowVideo = true;
                super.onShowCustomView(view, customViewCallback);
            }

            @Override
            public void onHideCustomView() {
                activityContext.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                activityContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mBinding.txWebView.setVisibility(VISIBLE);
                mBinding.flVideoContainer.setVisibility(GONE);
                mBinding.flVideoContainer.removeAllViews();
                // The Handler is created when the video is hidden, and the flag clears 800 ms
                // later. mIsShowVideo therefore stays true briefly after the video closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsShowVideo = false;
                    }
                }, 800);

                super.onHideCustomView();
            }
        });

        // The load comes last so the first request already uses the settings and clients above.
        mBinding.txWebView.loadUrl(url);
    }

    public WebView getWebView() {
        return mBinding.txWebView;
    }

    public void addOnPageFinished(onPageFinished mOnPageFinished) {
        this.mOnPageFinished = mOnPageFinished;
    }

    public void setOnToolbarTile(onToolbarTile mOnToolbarTile) {
        this.mOnToolbarTile = mOnToolbarTile;
    }

    /**
     * Despite its name, this only stores the file-chooser listener.
     */
    public void getValueCallback(onShowFileChooser mOnShowFileChooser) {
        this.mOnShowFileChooser = mOnShowFileChooser;
    }


    /**
     * The request code under which the stored activity receives the chooser result.
     */
    public final static int FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5 = 2;

    @SuppressLint("QueryPermissionsNeeded")
    private void onenFileChooseImpleForAndroid(ValueCallback<Uri[]> filePathCallback) {
        //拍照保存图片的地址
        String filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + System.currentTimeMillis() + ".jpg";

        if (mOnShowFileChooser != null) {

            // The listener receives the callback and the planned photo path before the chooser
            // opens. If no listener is set, the callback goes nowhere from here.
            mOnShowFileChooser.onShowFileChooser(filePathCallback, filePath);
        }


        File file = new File(filePath);
        // Any existing file at that path is removed first, so a later check finds only what the
        // camera writes.
        if (file.exists() && file.canWrite()) {
            file.delete();
        }
        Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent1.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        intent1.putExtra("android.intent.extra.videoQuality", 1);

        Intent intent2 = new Intent(Intent.ACTION_GET_CONTENT);
        intent2.addCategory(Intent.CATEGORY_OPENABLE);
        intent2.setType("image/*");
        // The gallery GET_CONTENT intent is the chooser's main target. The camera capture is
        // offered as an extra initial option beside it.
        Intent[] intents = new Intent[]{intent1};
        Intent chooseIntent = new Intent(Intent.ACTION_CHOOSER);
        chooseIntent.putExtra(Intent.EXTRA_INTENT, intent2);
        chooseIntent.putExtra(Intent.EXTRA_TITLE, "图片选择");
        chooseIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents);
        activityContext.startActivityForResult(chooseIntent, FILE_CHOOSER_RESULT_CODE_FOR_ANDROID_5);
    }
}
