/*
 * Shows a splash advertisement inside a LinearLayout. The ad is either a server-supplied image
 * loaded with Glide or one from three SDK paths: TTAdSdk, the SplashAD class from com.qq.e, or
 * KsAdSDK. setData chooses the path from the bean's ads_type and ads_third_id. Every SDK failure
 * calls setData again with getAds_serial(), so beans form a fallback chain that ends when the next
 * bean is null and the listener's finish() runs. The caller's reference view is hidden once an ad
 * is ready. Each stage is reported both to MobclickAgent under the "ad_splash" event and to
 * UpLoadLog, keyed by the bean's ads id.
 */
package com.zenrinix.chongfan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.SplashAdBean;
import com.zenrinix.chongfan.databinding.VSplashBinding;
import com.zenrinix.chongfan.net.UpLoadLog;
import com.zenrinix.chongfan.sdk.TouTiaoHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CommonJumpHelp;
import com.zenrinix.chongfan.utils.CountDownTimer;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.model.SplashAdExtraData;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * 开屏广告
 */

public class SplashView extends LinearLayout {

    /**
     * Binding for the inflated splash layout. Its native image container, SDK container, image and
     * text views are reused by every ad path and every fallback attempt.
     */
    private final VSplashBinding mBinding;
    /**
     * Used only by the native-image path. It first holds a short timer that guards the image load,
     * and is then replaced by the display countdown once the image arrives. It is cancelled on
     * skip, on detail click and on detach.
     */
    private CountDownTimer mDownTimer;
    /**
     * Receives finish() from every path that ends the splash. It may be null, so each call is
     * guarded.
     */
    private OnSplashDspListener listener;

    //开屏广告超时时长
    private final int REQUEST_TIME = 3500;

    /**
     * Becomes true in onDetachedFromWindow, so a Glide result that arrives later is dropped
     * instead of updating a detached layout.
     */
    public boolean isDestroy = false;

    public SplashView(Context context) {
        this(context, null);
    }

    public SplashView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The binding is inflated with attachToRoot false and then added
     * explicitly, so this LinearLayout holds the layout root as its single child.
     */
    public SplashView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mBinding = VSplashBinding.inflate(LayoutInflater.from(context), this, false);
        addView(mBinding.getRoot());

    }

    /**
     * Entry point and fallback target. It finishes at once when there is no bean, or when the
     * reference view has not been measured yet (width or height 0), because the SDK requests size
     * themselves from that view. Example: a failing SDK bean calls setData(context,
     * bean.getAds_serial(), view); if that serial bean is null, this guard calls finish().
     */
    public void setData(BaseActivity context, SplashAdBean splashData, View view) {
        if (splashData == null || view.getWidth() == 0 || view.getHeight() == 0) {
            if (listener != null){
                listener.finish();
            }
            return;
        }
        // Both containers are toggled on every call. When the fallback chain switches between a
        // native bean and an SDK bean, the previous attempt's container is therefore hidden again.
        if (splashData.getAds_type() == 1) {
            //1://原生开屏

            mBinding.rlNativeAdContainer.setVisibility(View.VISIBLE);
            mBinding.splashContainer.setVisibility(View.GONE);
            showNativeSplashAd(context, splashData, view);
        } else if (splashData.getAds_type() == 2) {
            //2:开屏广告
            mBinding.rlNativeAdContainer.setVisibility(View.GONE);
            mBinding.splashContainer.setVisibility(View.VISIBLE);
            // ads_third_id picks the SDK path; each path reuses the same activity, bean and
            // reference view for its own fallback.
            if (splashData.getAds_third_id() == 1) {
                //1：今日头条
                showTouTiaoSplashAd(context, splashData, view);
            } else if (splashData.getAds_third_id() == 2) {
                //2:广点通开屏
                showGDTSplashAd(context, splashData, view);
            } else if (splashData.getAds_third_id() == 3) {
                //3:快手开屏
                showKSTSplashAd(context, splashData, view);

            }
        }
    }

    /**
     * Loads the image URL from getAds_content_android() and runs two timers in turn. A 3-tick
     * timer starts right away and ends the splash if the image never shows. When the image is
     * ready, that timer is cancelled and replaced by one of getShow_time() ticks, which drives the
     * skip label. Both the detail label and the countdown label cancel the timer and finish.
     */
    public void showNativeSplashAd(BaseActivity context, SplashAdBean adBean, View view) {
        // CustomTarget receives the drawable directly, so the image is set by hand into imgAd
        // rather than by Glide into an ImageView.
        Glide.with(context).load(adBean.getAds_content_android()).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Drops a result delivered after the view was detached.
                if (isDestroy) {
                    return;
                }
                // Hiding the reference view and uploading SHOW_SUCCEED are wrapped, so an
                // exception there does not stop the timer switch below.
                try {
                    view.setVisibility(GONE);
                    mBinding.imgAd.setImageDrawable(resource);
                    UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.SHOW_SUCCEED);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The timer is only swapped when the guard timer exists. The old instance is
                // cancelled and dropped before the display timer is built. Example: with show_time
                // 5, a five-tick timer starts and each tick writes 跳过 followed by the tick value
                // into the countdown label.
                if (mDownTimer != null) {
                    mDownTimer.cancel();
                    mDownTimer = null;
                    mDownTimer = new CountDownTimer(adBean.getShow_time());
                    mDownTimer.start(new CountDownTimer.OnTimerCallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onTick(int times) {

                            Common.showLog("times" + times);

                            mBinding.tvCountDown.setText("跳过" + times);

                        }

                        @Override
                        public void onFinish() {
                            // By now the field refers to this display timer, so this cancels it
                            // before the listener is told to finish.
                            mDownTimer.cancel();

                            if (listener != null) {
                                listener.finish();
                            }

                        }
                    });
                }
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }
        });

        // The 3-tick guard timer is created only when no timer exists, and it is started here
        // whether or not the image has already loaded.
        if (mDownTimer == null) {
            mDownTimer = new CountDownTimer(3);
        }
        mDownTimer.start(new CountDownTimer.OnTimerCallBack() {
            @Override
            public void onStart() {

            }

            @Override
            public void onTick(int times) {
                Common.showLog("times:" + times);
            }

            @Override
            public void onFinish() {
                // If this fires before the image arrives, the native splash ends without the image
                // ever being shown.
                mDownTimer.cancel();
                if (listener != null) {
                    listener.finish();
                }
            }
        });

        // Opening the detail ends the splash first. It then hands the jump type, jump value and
        // platform id to CommonJumpHelp, which navigates from the activity.
        mBinding.tvOpenDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDownTimer.cancel();

                if (listener != null) {
                    listener.finish();
                }

                // NativeAdBean is only a carrier here for the three jump fields of the splash
                // bean.
                NativeAdBean bean = new NativeAdBean(adBean.getJump_type(), adBean.getJump_value(), adBean.getPlatform_id());

                CommonJumpHelp.getTripartiteStoreHelper().jump(context, bean);
            }
        });

        // The countdown label doubles as the skip button. It stops the timer so onFinish cannot
        // raise finish() a second time.
        mBinding.tvCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDownTimer.cancel();
                if (listener != null) {
                    listener.finish();
                }
            }
        });


    }

    /**
     * 头条广告
     */

    public void showTouTiaoSplashAd(BaseActivity context, SplashAdBean adBean, View view) {
        // The request is logged before the SDK initialisation check, so an attempt that falls
        // through still counts as a request in both logs.
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", "头条开屏_请求");
        MobclickAgent.onEventObject(context, "ad_splash", map);
        UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST);

        // Without TouTiaoHelper initialisation, the method moves straight to the next bean in the
        // fallback chain.
        if (!TouTiaoHelper.isInit) {
            setData(context,adBean.getAds_serial(), view);
            return;
        }

        // The ad request is built only inside success(); fail() falls back to the serial bean
        // instead.
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

                // The slot carries three sizes and IDs from the bean and the reference view. Its
                // placement id comes from getAds_content_android(). The express size is the
                // reference view's size converted with Common.px2Dp, and the image size is its raw
                // pixel size. REQUEST_TIME is passed as the load timeout.
                TTAdManager mTTAdManager = TTAdSdk.getAdManager();
                //创建TTAdNative对象,用于调用广告请求接口
                TTAdNative mTTAdNative = mTTAdManager.createAdNative(context);
                //创建广告请求参数AdSlot
                AdSlot adSlot = new AdSlot.Builder()
                        .setCodeId(adBean.getAds_content_android()) //广告位id
                        .setExpressViewAcceptedSize(Common.px2Dp(view.getWidth()), Common.px2Dp(view.getHeight())) //期望模板广告view的size,单位dp
                        .setImageAcceptedSize(view.getWidth(), view.getHeight())
                        .setAdLoadType(TTAdLoadType.PRELOAD)
                        .build();


                //请求广告，对请求回调的广告作渲染处理
                mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
                    // Runs after the ad has rendered. It hides the reference view and logs
                    // REQUEST_SUCCEED. It then shows the SDK view in splashContainer, or finishes
                    // when the ad has no view.
                    @Override
                    public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                        view.setVisibility(GONE);
                        Map<String, Object> map = new HashMap<>();
                        map.put("ad_type", "头条开屏_请求成功");
                        MobclickAgent.onEventObject(context, "ad_splash", map);
                        UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST_SUCCEED);
                        // Without a splash view there is nothing to place, so the splash ends here
                        // rather than trying the serial bean.
                        if (csjSplashAd.getSplashView() != null) {
                            //把SplashView 添加到ViewGroup中
                            csjSplashAd.showSplashView(mBinding.splashContainer);
                        } else {
                            if (listener != null) {
                                listener.finish();
                            }
                        }
                        // The listener is attached after showSplashView. Show, click and close are
                        // all logged, and only close, recorded as JUMP, finishes the splash.
                        csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                            @Override
                            public void onSplashAdShow(CSJSplashAd csjSplashAd) {

                                Map<String, Object> map = new HashMap<>();
                                map.put("ad_type", "头条开屏_曝光成功");
                                MobclickAgent.onEventObject(context, "ad_splash", map);
                                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.SHOW_SUCCEED);

                            }

                            @Override
                            public void onSplashAdClick(CSJSplashAd csjSplashAd) {

                                Map<String, Object> map = new HashMap<>();
                                map.put("ad_type", "头条开屏_点击");
                                MobclickAgent.onEventObject(context, "ad_splash", map);
                                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.CLICK);
                            }

                            @Override
                            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {

                                Map<String, Object> map = new HashMap<>();
                                map.put("ad_type", "头条开屏_关闭");
                                MobclickAgent.onEventObject(context, "ad_splash", map);
                                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.JUMP);
                                if (listener != null) {
                                    listener.finish();
                                }

                            }
                        });
                    }

                    // Nothing is done on load, because display happens only in
                    // onSplashRenderSuccess.
                    @Override
                    public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {
                    }

                    // Load failure and render failure are handled the same way: log REQUEST_FAIL
                    // and try the serial bean.
                    @Override
                    public void onSplashLoadFail(CSJAdError csjAdError) {
                        Common.showLog("头条广告请求失败" + csjAdError.getCode() + "----错误信息：" + csjAdError.getMsg());

                        Map<String, Object> map = new HashMap<>();
                        map.put("ad_type", "头条开屏_请求失败");
                        MobclickAgent.onEventObject(context, "ad_splash", map);
                        UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST_FAIL);

                        setData(context, adBean.getAds_serial(), view);
                    }

                    @Override
                    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                        Common.showLog("头条广告请求失败" + csjAdError.getCode() + "----错误信息：" + csjAdError.getMsg());

                        Map<String, Object> map = new HashMap<>();
                        map.put("ad_type", "头条开屏_请求失败");
                        MobclickAgent.onEventObject(context, "ad_splash", map);
                        UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST_FAIL);

                        setData(context, adBean.getAds_serial(), view);
                    }
                }, REQUEST_TIME);
            }

            // SDK start failure is not uploaded to UpLoadLog; it only logs locally and falls back.
            @Override
            public void fail(int i, String s) {
                Common.showLog("头条广告start失败" + i + "---inf" + s);

                setData(context, adBean.getAds_serial(), view);
            }
        });


    }

    /**
     * Builds SplashAD with the placement id, a listener and REQUEST_TIME. fetchAndShowIn then
     * loads the ad and places it into splashContainer in one call. The reference view is hidden in
     * onADLoaded, and onADDismissed ends the splash.
     */
    public void showGDTSplashAd(BaseActivity context, SplashAdBean adBean, View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", "广点通开屏_请求");
        MobclickAgent.onEventObject(context, "ad_splash", map);
        UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST);
        // Each callback pairs a MobclickAgent label with an UpLoadLog status for the same ads id.
        SplashAD splashAD = new SplashAD(context, adBean.getAds_content_android(), new SplashADListener() {
            @Override
            public void onADDismissed() {

                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", "广点通开屏_关闭");
                MobclickAgent.onEventObject(context, "ad_splash", map);
                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.JUMP);
                if (listener != null) {
                    listener.finish();
                }
            }

            // With no ad, the serial bean is tried first, and REQUEST_FAIL is uploaded after that
            // setData call returns.
            @Override
            public void onNoAD(AdError adError) {

                Common.showLog("广点通广告请求失败" + adError.getErrorCode() + "----错误信息：" + adError.getErrorMsg());

                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", "广点通开屏_请求失败");
                MobclickAgent.onEventObject(context, "ad_splash", map);
                setData(context, adBean.getAds_serial(), view);
                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST_FAIL);
            }

            // onADPresent is tagged with the 错误展示 label and SHOW_FAIL. Exposure success is
            // recorded separately in onADExposure.
            @Override
            public void onADPresent() {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", "广点通开屏_错误展示");
                MobclickAgent.onEventObject(context, "ad_splash", map);

                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.SHOW_FAIL);

            }

            @Override
            public void onADClicked() {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", "广点通开屏_点击");
                MobclickAgent.onEventObject(context, "ad_splash", map);

                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.CLICK);

            }

            @Override
            public void onADExposure() {
                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", "广点通开屏_曝光成功");
                MobclickAgent.onEventObject(context, "ad_splash", map);

                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.SHOW_SUCCEED);

            }

            // The SDK tick is ignored; no local countdown runs on this path.
            @Override
            public void onADTick(long millisUntilFinished) {

            }

            // Hides the reference view as soon as the ad has loaded, before any exposure callback.
            @Override
            public void onADLoaded(long expireTimestamp) {
                view.setVisibility(GONE);
                Common.showLog("广点通广告请求成功");
                Map<String, Object> map = new HashMap<>();
                map.put("ad_type", "广点通开屏_请求成功");
                MobclickAgent.onEventObject(context, "ad_splash", map);
                UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST_SUCCEED);
            }
        }, REQUEST_TIME);
        splashAD.fetchAndShowIn(mBinding.splashContainer);
    }

    /**
     * Long.parseLong requires getAds_content_android() to be a decimal number. Otherwise
     * NumberFormatException leaves this method after the request was logged and before any load.
     */
    public void showKSTSplashAd(BaseActivity activityContext, SplashAdBean adBean, View view) {
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", "快手开屏_请求");
        MobclickAgent.onEventObject(activityContext, "ad_splash", map);
        UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST);

        SplashAdExtraData splashAdExtraData = new SplashAdExtraData();//关闭摇一摇样式
        splashAdExtraData.setDisableShakeStatus(true);
        KsScene scene = new KsScene.Builder(Long.parseLong(adBean.getAds_content_android()))
                .setSplashExtraData(splashAdExtraData)
                .build();
        // The load runs only when KsAdSDK returns a load manager. If it is null, this method
        // returns after logging the request.
        if (KsAdSDK.getLoadManager() != null) {
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                // Load error: log REQUEST_FAIL and try the serial bean.
                @Override
                public void onError(int code, String msg) {
                    Common.showLog("快手开屏\u2f34告请求失败 错误码：" + code + "错误信息" + msg);
                    Map<String, Object> map = new HashMap<>();
                    map.put("ad_type", "快手开屏_请求失败");
                    MobclickAgent.onEventObject(activityContext, "ad_splash", map);
                    UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST_FAIL);
                    setData(activityContext, adBean.getAds_serial(), view);
                }

                @Override
                public void onRequestResult(int adNumber) {

                }

                @Override
                public void onSplashScreenAdLoad(KsSplashScreenAd adSplash) {
                    // getView builds the ad's view and registers the interaction callbacks. Unlike
                    // the other SDK paths, REQUEST_SUCCEED is logged when display starts, not when
                    // the ad loads.
                    View splashView = adSplash.getView(activityContext, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            Common.showLog("快手开屏\u2f34告点击");
                            Map<String, Object> map = new HashMap<>();
                            map.put("ad_type", "快手开屏_点击");
                            MobclickAgent.onEventObject(activityContext, "ad_splash", map);
                            UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.CLICK);
                        }

                        // A display error ends the splash directly instead of trying the serial
                        // bean.
                        @Override
                        public void onAdShowError(int code, String extra) {
                            Common.showLog("快手开屏\u2f34告显示错误 " + code + " extra " + extra);
                            UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.SHOW_FAIL);
                            if (listener != null) {
                                listener.finish();
                            }
                        }

                        // The end of display records SHOW_SUCCEED and then finishes.
                        @Override
                        public void onAdShowEnd() {
                            Common.showLog("快手开屏\u2f34告显示结束");
                            Map<String, Object> map = new HashMap<>();
                            map.put("ad_type", "快手开屏_曝光成功");
                            MobclickAgent.onEventObject(activityContext, "ad_splash", map);
                            UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.SHOW_SUCCEED);
                            if (listener != null) {
                                listener.finish();
                            }
                        }

                        // The reference view is hidden only once the ad actually starts showing.
                        @Override
                        public void onAdShowStart() {
                            Common.showLog("快手开屏\u2f34告请求成功 ");
                            view.setVisibility(GONE);
                            Map<String, Object> map = new HashMap<>();
                            map.put("ad_type", "快手开屏_请求成功");
                            MobclickAgent.onEventObject(activityContext, "ad_splash", map);
                            UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.REQUEST_SUCCEED);
                        }

                        // A skip is recorded as JUMP and ends the splash.
                        @Override
                        public void onSkippedAd() {
                            Common.showLog("快手开屏\u2f34告跳过");
                            Map<String, Object> map = new HashMap<>();
                            map.put("ad_type", "快手开屏_关闭");
                            MobclickAgent.onEventObject(activityContext, "ad_splash", map);
                            UpLoadLog.getmUpLoadLog().load(adBean.getAds_id(), UpLoadLog.JUMP);
                            if (listener != null) {
                                listener.finish();
                            }
                        }

                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }

                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        @Override
                        public void onDownloadTipsDialogCancel() {

                        }
                    });

                    // The container is cleared before adding, so a view from an earlier attempt
                    // cannot remain under the new one.
                    mBinding.splashContainer.removeAllViews();
                    if (splashView == null) {
                        setData(activityContext, adBean.getAds_serial(), view);
                        return;
                    } else {
                        // A container with zero width or height has not been laid out. In that
                        // case the ad is not added and the serial bean is tried.
                        if (mBinding.splashContainer.getWidth() <= 0 || mBinding.splashContainer.getHeight() <= 0) {
                            setData(activityContext, adBean.getAds_serial(), view);
                            return;
                        }
                        // MATCH_PARENT fills the container whose size was just checked.
                        splashView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        mBinding.splashContainer.addView(splashView);
                    }
                }
            });
        }

    }

    /**
     * Detaching marks the view destroyed, which Glide's callback checks. It also cancels the
     * countdown timer if one exists.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        isDestroy = true;
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }

    /**
     * Callback the host uses to leave the splash. It is the only signal this view emits, and it
     * serves success, skip, timeout and failure alike.
     */
    public interface OnSplashDspListener {
        void finish();
    }

    /**
     * Set this before setData, because an early return there calls the listener immediately.
     */
    public void setOnSplashDspListener(OnSplashDspListener listener) {
        this.listener = listener;
    }


}
