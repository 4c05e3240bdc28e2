/*
 * Shows one group-buy flash-sale item and drives its reservation and purchase button. The item id
 * from the launching intent is sent as a SECKILL_COMMODITY request, and onResponse, switching on
 * the request type, fills the banner, price texts, button label and an H5 detail page. For states
 * 20 and 21 it then requests server time, and that response starts a countdown to the item's start
 * time; when the countdown ends, the button switches to buying. mSeckillCommodityBean and
 * mSeckillState are shared between the responses and the button handler, which reads them only
 * after login and membership checks pass.
 */
package com.zenrinix.chongfan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.NativeAdBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.SeckillCommodityBean;
import com.zenrinix.chongfan.databinding.ASeckilDetailslBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.DialogUtils;
import com.zenrinix.chongfan.utils.GsonUtils;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.TimeUtils;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.DredgeMemberWidget;
import com.zenrinix.chongfan.widget.SubscribeSucceedWidget;
import com.stx.xhb.androidx.XBanner;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Description : 拼团详情页
 */
public class SeckillDetailsActivity extends BaseMvpActivity<RootModel> {

    /**
     * Set in getViewBinding; every other method reaches the views through it, so they all depend
     * on that method having run first.
     */
    private ASeckilDetailslBinding mBinding;
    private String mSeckillId;//秒杀id
    /**
     * Replaced by each successful commodity response and null until the first one, which the
     * button handler checks for; a response with status -1 leaves it unchanged.
     */
    private SeckillCommodityBean mSeckillCommodityBean;
    /**
     * The groupbuy state the button acts on: the bean's state, then 21 once a reservation succeeds
     * and 23 once the countdown ends, as the button label shows.
     */
    private int mSeckillState;
    /**
     * Only one countdown runs at a time: setCountTime cancels the previous timer before creating a
     * new one, and onDestroy cancels the last one.
     */
    private CountDownTimer mTimer;
    /**
     * Reused buffer handed to TimeUtils.formatTime on each tick; it is cleared whenever a new
     * countdown starts.
     */
    private ArrayList<String> mTimeList;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = ASeckilDetailslBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        // The same id is sent on the first load and on every pull-to-refresh; a missing extra
        // sends null.
        mSeckillId = getIntent().getStringExtra("SECKILL_ID");
        initRecycleView(mBinding.refreshlayout);
        // The loading view shown here is hidden by both onResponse and onError, whichever arrives.
        showLoading();
        mPresenter.getData(ApiConfig.SECKILL_COMMODITY, mSeckillId);

        mBinding.subscribeSucceedWidget.setOnClickCloseListener(new SubscribeSucceedWidget.OnClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.subscribeSucceedWidget.setVisibility(View.GONE);
            }
        });
        mBinding.dredgeMemberWidget.setOnClickCloseListener(new DredgeMemberWidget.onClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.dredgeMemberWidget.setVisibility(View.GONE);
            }
        });
        // Hides the membership prompt before opening the membership flow.
        mBinding.dredgeMemberWidget.setOnClickDredgeMemberButtonListener(new DredgeMemberWidget.onClickDredgeMemberButtonListener() {
            @Override
            public void onClick() {
                mBinding.dredgeMemberWidget.setVisibility(View.GONE);
                Common.startDredgeMember(activityContext);
            }
        });
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void refresh() {
        // Reloads the whole item; the response resets mSeckillState from the bean, dropping any
        // local 21 or 23 set by a reservation or a finished countdown, and restarts the countdown
        // for states 20 and 21.
        mPresenter.getData(ApiConfig.SECKILL_COMMODITY, mSeckillId);
    }

    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    @Override
    public void onError(int requestType, Throwable e) {
        // Only stops the loading and refresh indicators; no message is shown and the previous
        // content stays on screen.
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
    }

    @Override
    public void onResponse(int requestType, Object[] arr) {
        hideLoading();
        // arr[0] is cast to RootBean for every request type, before the switch runs.
        RootBean rootBean = (RootBean) arr[0];
        mBinding.refreshlayout.finishRefresh();
        switch (requestType) {
            case ApiConfig.SECKILL_COMMODITY://秒杀详情请求
                CommonBean commonBean = (CommonBean) rootBean.getData();
                // Status -1 marks a failed request: the server message is toasted and the method
                // returns before the bean, banner or button are touched.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    com.zenrinix.chongfan.utils.toast.ToastUtils.showToast(activityContext, commonBean.getMessage());
                    return;
                }
                mSeckillCommodityBean = commonBean.getGroupbuy();
                // The banner is configured only when there is at least one image; a single image
                // gets no indicator points and no auto-play, since there is nothing to cycle
                // through.
                if (mSeckillCommodityBean.getGroupbuy_image() != null && mSeckillCommodityBean.getGroupbuy_image().size() > 0) {
                    if (mSeckillCommodityBean.getGroupbuy_image().size() == 1) {
                        mBinding.xbanner.setPointsIsVisible(false);
                        mBinding.xbanner.setAutoPlayAble(false);
                    } else {
                        mBinding.xbanner.setPointsIsVisible(true);
                        mBinding.xbanner.setAutoPlayAble(true);
                    }
                    ArrayList<String> image = mSeckillCommodityBean.getGroupbuy_image();
                    // Each URL is wrapped in a NativeAdBean because the banner loader below casts
                    // its model to that type.
                    ArrayList<NativeAdBean> mNativeAdBeanList = new ArrayList<>();
                    for (int i = 0; i < image.size(); i++) {
                        mNativeAdBeanList.add(new NativeAdBean(image.get(i)));
                    }
                    mBinding.xbanner.setBannerData(mNativeAdBeanList);
                    mBinding.xbanner.loadImage(new XBanner.XBannerAdapter() {
                        @Override
                        public void loadBanner(XBanner banner, Object model, View view, int position) {
                            NativeAdBean advertisementBean = (NativeAdBean) model;
                            Glide.with(activityContext)
                                    .asBitmap()
                                    .load(advertisementBean.getImage())
                                    .placeholder(getDrawable(R.mipmap.icon_placeholder))
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            //按图片宽高比例调整ImageView与Banner的高度
                                            try {
                                                // The sizing is posted to the banner so it runs on
                                                // the main thread after pending layout, when the
                                                // item view has a measured width.
                                                mBinding.xbanner.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // Ratio of view width to bitmap width, since the two
                                                        // 0.10 factors cancel. For a 1080 px wide view and a
                                                        // 540 x 400 bitmap the ratio is 2.0 and the height
                                                        // becomes 800.
                                                        float viewScale = (float) (((ImageView) view).getWidth() * 0.10) / (float) (resource.getWidth() * 0.10);
                                                        int height = (int) (resource.getHeight() * viewScale);
                                                        ViewGroup.LayoutParams params = ((ImageView) view).getLayoutParams();
                                                        params.height = height;
                                                        ((ImageView) view).setLayoutParams(params);
                                                        // The banner's own height is set to the same value,
                                                        // so the last image to finish loading decides the
                                                        // banner height; the cast requires the banner to
                                                        // carry LinearLayout params.
                                                        LinearLayout.LayoutParams xBannerParams = (LinearLayout.LayoutParams) mBinding.xbanner.getLayoutParams();
                                                        xBannerParams.height = height;
                                                        mBinding.xbanner.setLayoutParams(xBannerParams);
                                                        ((ImageView) view).setImageBitmap(resource);
                                                    }
                                                });
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }
                                    });
                        }
                    });
                }

                mBinding.tvCommodityInf.setText(mSeckillCommodityBean.getGoods_name());
                mBinding.tvSubscribeNum.setText("已有" + mSeckillCommodityBean.getGroupbuy_book() + "人预约");
                mBinding.tvPriceText.setText(mSeckillCommodityBean.getGroupbuy_price_desc() + "￥");
                mBinding.tvPrice.setText(mSeckillCommodityBean.getGroupbuy_price());
                mBinding.tvOriginalCost.setText("￥" + mSeckillCommodityBean.getGoods_price());
                // OR-ing keeps the existing paint flags and adds strike-through, so the original
                // price is shown crossed out.
                mBinding.tvOriginalCost.setPaintFlags(mBinding.tvOriginalCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.tvBuyNum.setText(mSeckillCommodityBean.getGroupbuy_upper_limit());
                mBinding.tvBuyTime.setText(mSeckillCommodityBean.getGroupbuy_time());

                int state = mSeckillCommodityBean.getGroupbuy_state();
                // Copied so the button handler can act on a state that later changes locally
                // without altering the bean.
                mSeckillState = state;
                if (state == 20) {//可以预约
                    mBinding.tvState.setText("我要预约");
                    // Server time is fetched only for states 20 and 21, the two that show a
                    // countdown to the start time; the other states start no timer.
                    mPresenter.getData(ApiConfig.GET_SYSTEM_TIME);//获取服务器时间
                } else if (state == 22) {//即将开始
                    mBinding.tvState.setText("即将开抢");
                } else if (state == 23) {//抢购中
                    mBinding.tvState.setText("抢购中");
                } else if (state == 32) {//已抢光
                    mBinding.tvState.setText("已抢光");
                } else if (state == 21) {//已预约
                    mBinding.tvState.setText("已预约");
                    mPresenter.getData(ApiConfig.GET_SYSTEM_TIME);
                }

                // The detail section is shown only when there are body images; otherwise it is
                // hidden.
                if (mSeckillCommodityBean.getGroupbuy_body() != null && mSeckillCommodityBean.getGroupbuy_body().size() > 0) {
                    mBinding.llCommodityDetailsControl.setVisibility(View.VISIBLE);
                    mBinding.webView.loadUrl(this, "https://app.example/h5/loadimageView/index.html");
                    mBinding.webView.getWebView().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView webView, String s) {
                            // Once the page has loaded, the body image list is serialised to JSON
                            // with GsonUtils and passed inside single quotes to the page's
                            // imageData function; the callback only logs the returned value.
                            super.onPageFinished(webView, s);
                            //页面加载完成后传入详情图片数据
                            mBinding.webView.getWebView().evaluateJavascript("javascript:imageData('" + GsonUtils.getGson().toJson(mSeckillCommodityBean.getGroupbuy_body()) + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String value) {
                                    Common.showLog("imageData" + value);
                                }
                            });
                        }
                    });
                } else {
                    mBinding.llCommodityDetailsControl.setVisibility(View.GONE);
                }
                break;
            // Reads mSeckillCommodityBean, which is always set by the time this runs, because the
            // time request is sent only from the commodity branch after the bean is assigned.
            case ApiConfig.GET_SYSTEM_TIME://获取服务器时间
                long milliseconds;
                // If the time request reports status -1, the device clock formatted as yyyy-MM-dd
                // HH:mm:ss is used instead of server time; both branches pass the current time
                // first and the item start time second to TimeUtils.timeSubtraction.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
                    String date = df.format(new Date());
                    milliseconds = TimeUtils.timeSubtraction(date, mSeckillCommodityBean.getGroupbuy_starttime());
                } else {
                    CommonBean bean = (CommonBean) rootBean.getData();
                    milliseconds = TimeUtils.timeSubtraction(bean.getTime(), mSeckillCommodityBean.getGroupbuy_starttime());
                }
                setCountTime(milliseconds);
                break;
            case ApiConfig.SECKILL_SUBSCRIBE://预约秒杀
                CommonBean commonReserved = (CommonBean) rootBean.getData();
                // Failure toasts the server message and leaves the state at 20, so the button can
                // be pressed again.
                if (TextUtils.equals("-1", rootBean.getStatus())) {
                    com.zenrinix.chongfan.utils.toast.ToastUtils.showToast(activityContext, commonReserved.getMessage());
                    return;
                }
                // On success the confirmation widget gets the current bean and the state becomes
                // 21, so further taps show a toast instead of sending another reservation; the
                // countdown already running from state 20 continues.
                mBinding.subscribeSucceedWidget.setVisibility(View.VISIBLE);
                mBinding.subscribeSucceedWidget.setData(mSeckillCommodityBean);
                mBinding.tvState.setText("已预约");
                mSeckillState = 21;
                break;
        }
    }

    /**
     * 设置秒杀倒计时
     *
     * @param milliseconds 毫秒倒计时
     */
    public void setCountTime(long milliseconds) {
        //开始倒计时
        if (mTimer != null) {
            // Cancelling first keeps a refresh from leaving an older timer writing into the same
            // views.
            mTimer.cancel();
            mTimer = null;
        }
        if (mTimeList == null) {
            mTimeList = new ArrayList<>();
        } else mTimeList.clear();
        // Ticks come every 1000 ms. Android's CountDownTimer calls onFinish at once when the
        // duration is zero or negative, so a start time that has already passed switches the
        // button to buying immediately.
        mTimer = new CountDownTimer(milliseconds, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division drops the partial second: 90500 ms shows as 90 seconds.
                long seconds = millisUntilFinished / 1000;
                ArrayList<String> countDownTime = TimeUtils.formatTime(mTimeList, seconds);
                // The formatted list is read at positions 0 to 3 for the day, hour, minute and
                // second views.
                mBinding.tvDays.setText(countDownTime.get(0));
                mBinding.tvHours.setText(countDownTime.get(1));
                mBinding.tvMinute.setText(countDownTime.get(2));
                mBinding.tvSecond.setText(countDownTime.get(3));
            }

            public void onFinish() {
                // When the countdown ends the button label and the state it acts on change; the
                // bean keeps the state it came with.
                mBinding.tvState.setText("去抢购");
                mSeckillState = 23;
                cancel();
            }
        };
        mTimer.start();
    }

    @Override
    protected void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in the order login, membership, then a loaded item; each failing
                // check returns before any state handling.
                if (!Common.isLogin()) {
                    Common.startLoginActivity(activityContext);
                    return;
                }
                boolean member = Common.isMember(activityContext);
                if (!member) {
                    mBinding.dredgeMemberWidget.setVisibility(View.VISIBLE);
                    mBinding.dredgeMemberWidget.setHintText("开通即可购买该商品");
                    return;
                }
                // A tap before the first commodity response has no item to act on, so nothing
                // happens.
                if (mSeckillCommodityBean == null) return;
                int seckillState = mSeckillState;
                if (seckillState == 20) {//可以预约
                    // Reservation needs notifications enabled; otherwise a dialog offers the
                    // system settings and no request is sent, so the user must tap again after
                    // enabling them.
                    if (!Common.isNotificationEnabled()) {//未打开通知权限
                        DialogUtils.builder(activityContext).setTitle("您还没有打开通知提醒，无法成功提醒到您")
                                .setMessage("请在系统设置中开启")
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                    }
                                }).setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Common.openNotification(activityContext);
                            }
                        }).show();
                        return;
                    }
                    // Sends the groupbuy id from the bean, not the intent id held in mSeckillId.
                    mPresenter.getData(ApiConfig.SECKILL_SUBSCRIBE, mSeckillCommodityBean.getGroupbuy_id());//预约秒杀
                } else if (seckillState == 22) {//即将开抢
                    ToastUtils.showToast(activityContext, "即将开抢");
                } else if (seckillState == 23) {//抢购中
                    // Passes both the id and the whole bean to the order confirmation screen.
                    Intent orderAffirmIntent = new Intent(activityContext, OrderAffirmActivity.class);
                    orderAffirmIntent.putExtra("SECKILL_ID", mSeckillCommodityBean.getGroupbuy_id());
                    orderAffirmIntent.putExtra("SECKILL_INF", mSeckillCommodityBean);
                    startActivity(orderAffirmIntent);
                } else if (seckillState == 32) {//已抢光
                    ToastUtils.showToast(activityContext, "请下次早点哦");
                } else if (seckillState == 21) {//已预约
                    ToastUtils.showToast(activityContext, "已预约");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick or finish callback updates the views of a destroyed activity.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
