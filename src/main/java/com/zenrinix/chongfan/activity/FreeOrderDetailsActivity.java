/*
 * Shows one free-order lottery item, fetched by the id in the launching intent, and drives the
 * actions that earn and redeem its draw codes. initData registers a broadcast receiver, sets up
 * the image pager, scroll fade and pull-to-refresh, then requests the details. onResponse branches
 * on the request type to handle the details reply, the code reply and the second-stage code reply.
 * mFree holds the last details reply, and each click handler that needs item data returns early
 * while it is null. Two countdown timers, a pulse animation and the receiver are released in
 * onDestroy, while shared preferences carry free ids and a code flag between the click handlers,
 * onResume and the receiver.
 */
package com.zenrinix.chongfan.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.adapter.ViewPageImageAdapter;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.FreeOrderBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.databinding.AFreeOrderDetailsBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.NetConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.sdk.DouYinHelper;
import com.zenrinix.chongfan.sdk.JingDongHelper;
import com.zenrinix.chongfan.sdk.PinDuoDuoHelper;
import com.zenrinix.chongfan.sdk.TaoBaoHelper;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.CountDownTimer;
import com.zenrinix.chongfan.utils.GsonUtils;
import com.zenrinix.chongfan.utils.SharePersistent;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.TimeUtils;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.FreeOrderWinningNumberWidget;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

public class FreeOrderDetailsActivity extends BaseMvpActivity<RootModel> {
    private AFreeOrderDetailsBinding mBinding;
    /**
     * Id from the launching intent, used by the first request, refresh() and both receiver
     * reloads; the FINISHED_TASK reload is skipped when it is empty.
     */
    private String mFreeId;
    /**
     * Counts down how long the copy-link panel stays visible; a new instance is made for each
     * accepted code response.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Set only by the state-22 lottery click and not cleared anywhere in this class, so from then
     * on code responses leave the copy-link panel hidden.
     */
    private boolean isTakeAwayService;

    /**
     * Counts down to the item's report time and feeds the day, hour and minute views.
     */
    private CountDownTimer mDownTimer;
    private AnimatorSet mAnimatorSet;
    /**
     * Latest details reply; null until the first successful FREE_ORDER_DETAILS response.
     */
    private FreeOrderBean mFree;
    private MyBroadcastReceiver mReceiver;
    /**
     * Scroll distance over which the header background fades in; it stays 0 until the posted
     * measurement in initData runs.
     */
    private float toolbarHeight;
    private ViewPageImageAdapter mAdapter;
    /**
     * Passed to TimeUtils.formatTime on every tick of the report countdown; the list it returns
     * supplies the day, hour and minute texts.
     */
    private ArrayList<String> timeList = new ArrayList<>();

    @Override
    protected View getViewBinding() {
        // Every other method reads mBinding, so this inflation has to happen before any of them
        // touch a view.
        mBinding = AFreeOrderDetailsBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT );
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        // May be null if the caller sent no extra; the request below passes it on as is.
        mFreeId  = getIntent().getStringExtra("FREE_ORDER_FREE_ID");
        IntentFilter filter = new IntentFilter();
        filter.addAction("FREE_ORDER_FINISHED_TASK");
        filter.addAction("CONVERSION_PRIZE_SUCCEED");
        mReceiver = new MyBroadcastReceiver();
        // Listens for both task completion and prize conversion; onDestroy unregisters this same
        // receiver instance.
        registerReceiver(mReceiver, filter);


        mAdapter  = new ViewPageImageAdapter(this);

        mBinding.viewPage.setAdapter(mAdapter);



        mBinding.freeOrderWinningNumberWidget.setOnClickCloseListener(new FreeOrderWinningNumberWidget.OnClickCloseListener() {
            @Override
            public void onClick() {
                mBinding.freeOrderWinningNumberWidget.setVisibility(View.GONE);
            }
        });


         // The loading indicator shown here is hidden in both onResponse and onError, so either
         // outcome clears it.
         showLoading();
        mPresenter.getData(ApiConfig.FREE_ORDER_DETAILS,mFreeId);


        // Posting defers the read until after layout, when getHeight returns the measured height
        // instead of 0.
        mBinding.rlToolbarControl.post(new Runnable() {
            @Override
            public void run() {
                toolbarHeight = mBinding.rlToolbarControl.getHeight();
            }
        });

        mBinding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The header fades in proportionally to scroll: with a 120 px toolbar, scrollY 60
                // gives alpha 0.5, and scrollY 300 gives 2.5, which is clamped to 1 below.
                float alpha = (scrollY/toolbarHeight);

                if (alpha > 1) {
                    alpha = 1;
                }

                mBinding.viewHeadBg.setAlpha(alpha);
            }
        });

        initRecycleView(mBinding.refreshlayout);


    }

    @Override
    protected void refresh() {
        // Re-requests details without showLoading; both onResponse and onError end the
        // pull-to-refresh animation through finishRefresh.
        mPresenter.getData(ApiConfig.FREE_ORDER_DETAILS,mFreeId);
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    public void onError(int requestType, Throwable e) {
        // Failures of any request type only stop the refresh and loading indicators; the views
        // keep their previous content.
        mBinding.refreshlayout.finishRefresh();
        hideLoading();
    }

    @Override
    public void onResponse(int requestType, Object[] values) {
        hideLoading();
        mBinding.refreshlayout.finishRefresh();
        // Every request type replies with a RootBean in the first slot whose data is a CommonBean;
        // the cast fails if a different object arrives.
        RootBean bean = (RootBean) values[0];
       CommonBean data = (CommonBean) bean.getData();
        switch (requestType) {
            case ApiConfig.FREE_ORDER_DETAILS:
                // A status of -1 shows the server message and leaves mFree and all views from the
                // previous reply unchanged.
                if (TextUtils.equals("-1",  bean.getStatus())) {
                    ToastUtils.showToast(activityContext, data.getMessage());
                    return;
                }

                mFree = data.getFree();

                mBinding.tvCommodity.setText(mFree.getGoods_name());
                mBinding.tvCommodityPrice.setText("￥"+mFree.getGoods_price());
                // OR-ing the strike-through flag keeps the paint flags already on the view while
                // crossing out the original price.
                mBinding.tvCommodityPrice.setPaintFlags(mBinding.tvCommodityPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                mBinding.tvCommodityPriceDesc.setText(mFree.getGoods_price_desc());

                mBinding.freeOrderTicketWidget.setData(activityContext, mFree.getFree_codes());

                mAdapter.setDate(mFree.getGoods_images());

                // Picks the channel icon from goods_source; a value outside 0, 1, 2, 3, 6 and 7
                // leaves whatever icon was already shown.
                if (mFree.getGoods_source() == 0){
                    mBinding.imgStopChannel.setImageResource(R.mipmap.ic_launcher);
                }else if (mFree.getGoods_source() == 1){
                    mBinding.imgStopChannel.setImageResource(R.mipmap.icon_square_jindong);
                }else if (mFree.getGoods_source() == 2){
                    mBinding.imgStopChannel.setImageResource(R.mipmap.icon_square_pinduoduo);
                }else if (mFree.getGoods_source() == 3){
                    mBinding.imgStopChannel.setImageResource(R.mipmap.icon_square_taobao);
                }else if (mFree.getGoods_source() == 6){
                    mBinding.imgStopChannel.setImageResource(R.mipmap.icon_square_douyin);
                }else if (mFree.getGoods_source() == 7){
                    mBinding.imgStopChannel.setImageResource(R.mipmap.icon_square_weipinhui);
                }

                mBinding.tvShopName.setText(mFree.getStore_name());

                // The web page is loaded only when there are body images; otherwise the web view
                // keeps its earlier content or stays empty.
                if (mFree.getGoods_body() != null && mFree.getGoods_body().size() > 0){
                    String url = "https://app.example/h5/loadimageView/index.html";

                    mBinding.webView.loadUrl(this, url);
                    // The client is attached right after loadUrl, and its onPageFinished runs once
                    // the page has loaded, so the image list is pushed only after the page script
                    // can receive it.
                    mBinding.webView.getWebView().setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView webView, String s) {
                            super.onPageFinished(webView, s);
                            Common.showLog("onPageFinished" + s);
                            // The body list is serialized to JSON and embedded in a single-quoted
                            // JavaScript string, so the page's imageData function receives it as
                            // text; the returned value is only logged.
                            mBinding.webView.getWebView().evaluateJavascript("javascript:imageData('" + GsonUtils.getGson().toJson(mFree.getGoods_body()) + "')", new ValueCallback<String>() {
                                @Override
                                public void onReceiveValue(String s) {
                                    Common.showLog("imageData" + s);

                                }
                            });
                        }
                    });
                }


                // The flow widget receives the whole bean, while the ticket widget and pager above
                // receive only the codes and images.
                mBinding.freeOrderFlowWidget.setData(activityContext, mFree);

                // Stopping first means a state without a pulse, such as 23, does not keep the
                // pulse left from an earlier reply.
                stopAnim();
                // Only states 21 and 22 pulse the button, and only 21, 22 and 25 have a click
                // action in initClick; a state outside 20 to 27 keeps the previous text and
                // colors.
                if (mFree.getFree_state() == 20){
                    mBinding.tvLottery.setText("未开始抽签");
                    mBinding.tvLottery.setBackgroundResource(R.drawable.shape_8_9ca275);
                    mBinding.tvLottery.setTextColor(getColor(R.color.text_black));
                }else if (mFree.getFree_state() == 21){
                    // The set from an earlier response was cancelled above, so a reload that lands
                    // in state 21 or 22 again replaces it rather than adding another.
                    startAnim();
                    mBinding.tvLottery.setText("复制商品到宠饭获得抽签码");
                    mBinding.tvLottery.setBackgroundResource(R.drawable.shape_8_d3f232);
                    mBinding.tvLottery.setTextColor(getColor(R.color.text_black));
                }else if (mFree.getFree_state() == 22){
                    startAnim();
                    mBinding.tvLottery.setText("点外卖获得抽签码");
                    mBinding.tvLottery.setBackgroundResource(R.drawable.shape_8_d3f232);
                    mBinding.tvLottery.setTextColor(getColor(R.color.text_black));
                }else if (mFree.getFree_state() == 23){
                    mBinding.tvLottery.setText("等待公布结果");
                    mBinding.tvLottery.setBackgroundResource(R.drawable.shape_8_9ca275);
                    mBinding.tvLottery.setTextColor(getColor(R.color.text_black));
                }else if (mFree.getFree_state() == 24){
                    mBinding.tvLottery.setText("很遗憾，未中签");
                    mBinding.tvLottery.setBackgroundResource(R.drawable.shape_8_9ca275);
                    mBinding.tvLottery.setTextColor(getColor(R.color.text_black));
                }else if (mFree.getFree_state() == 25){
                    mBinding.tvLottery.setText("恭喜您中签了,去兑换");
                    mBinding.tvLottery.setBackgroundResource(R.drawable.shape_8_ff006a);
                    mBinding.tvLottery.setTextColor(getColor(R.color.text_white));
                }else if (mFree.getFree_state() == 26){
                    mBinding.tvLottery.setText("已兑换");
                    mBinding.tvLottery.setBackgroundResource(R.drawable.shape_8_ff006a);
                    mBinding.tvLottery.setTextColor(getColor(R.color.text_white));
                }else if (mFree.getFree_state() == 27){
                    mBinding.tvLottery.setText("已失效");
                    mBinding.tvLottery.setBackgroundResource(R.drawable.shape_8_9ca275);
                    mBinding.tvLottery.setTextColor(getColor(R.color.text_black));
                }
                // The time-difference result divided by 1000 becomes whole seconds for the timer;
                // the int cast truncates any fractional second.
                int times = (int) (TimeUtils.timeSubtractionV3(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),  mFree.getFree_reporttime())/1000);

                // A positive remainder shows the countdown; zero or less shows the publicity-code
                // entry instead.
                if (times > 0){
                    mBinding.tvPublicityCode.setVisibility(View.GONE);
                    mBinding.llPublicityTime.setVisibility(View.VISIBLE);

                    // A timer from an earlier 76 response is cancelled and replaced, so the
                    // countdown always starts from the seconds of this response.
                    if (mDownTimer != null)
                        mDownTimer.cancel();
                    mDownTimer = new CountDownTimer(times);
                    mDownTimer.start(new CountDownTimer.OnTimerCallBack() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onTick(int times) {
                            Common.showLog("times" + times);

                            // Only the first three entries are read, so formatTime must return at
                            // least three strings or the get calls throw.
                            ArrayList<String> list =   TimeUtils.formatTime(timeList,times);
                            mBinding.tvDay.setText(list.get(0));
                            mBinding.tvHours.setText(list.get(1));
                            mBinding.tvMinute.setText(list.get(2));


                        }
                        @Override
                        public void onFinish() {
                            // Cancels the instance that just finished, which is the one stored in
                            // mDownTimer unless a newer reply has replaced it.
                            mDownTimer.cancel();
                        }
                    });
                }else {
                    mBinding.tvPublicityCode.setVisibility(View.VISIBLE);
                    mBinding.llPublicityTime.setVisibility(View.GONE);
                }
                break;
            // Reply to a code request made by the state-21 or state-22 lottery click.
            case ApiConfig.FREE_ORDER_FREE_CODE:
                if (TextUtils.equals("-1", bean.getStatus())) {
                    return;
                }

                // A state-22 click has already opened the web view course, so the copy-link panel
                // is not shown for that path.
                if (isTakeAwayService){
                    return;
                }


                mBinding.flCopyLinkControl.setVisibility(View.VISIBLE);


                String format=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                // data.getTime() is a timestamp turned into a date string, so both values passed
                // below use the same date-string form.
                String time  = TimeUtils.stampToDate(data.getTime());


                // Seconds until the panel hides; the value comes from timeSubtractionV2 here,
                // while the report countdown uses timeSubtractionV3.
                int seconds = (int) (TimeUtils.timeSubtractionV2(format,  time)/1000);

                // Like mDownTimer, an earlier instance is cancelled and replaced, so a second 79
                // response counts down from the new seconds.
                if (mCountDownTimer != null)
                    mCountDownTimer.cancel();
                mCountDownTimer = new CountDownTimer(seconds);
                mCountDownTimer.start(new CountDownTimer.OnTimerCallBack() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onTick(int times) {
                        mBinding.tvCountDown.setText(TimeUtils.formatTimev2(times));
                    }

                    @Override
                    public void onFinish() {
                        // Hides the copy-link panel when time runs out; the close button and the
                        // channel shortcuts hide it earlier.
                        mCountDownTimer.cancel();
                        if (mBinding.flCopyLinkControl != null) {
                            mBinding.flCopyLinkControl.setVisibility(View.GONE);
                        }
                    }
                });
                break;
            // Reply to the request that onResume sends when the code flag preference is set.
            case ApiConfig.FREE_ORDER_FREE_CODE_V2:
                if (TextUtils.equals("-1", bean.getStatus())) {
                    return;
                }
                // Stored so that the viewLook click opens this reply's item rather than the one
                // saved by the lottery click.
                SharePersistent.getInstance().savePerference(activityContext,"FREE_ORDER_FREE_ID_V2",data.getFree_id());
                // The free-code panel is already shown by onResume; this keeps it visible once the
                // reply arrives.
                mBinding.rlFreeCodeControl.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initClick() {
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mBinding.imgCloseCopyLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.flCopyLinkControl.setVisibility(View.GONE);
            }
        });

        mBinding.viewLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This local shadows the field and holds the id saved by the last lottery click,
                // not the intent id.
                String mFreeId = SharePersistent.getInstance().getPerference(activityContext,"FREE_ORDER_FREE_ID");
                String mFreeIdV2 = SharePersistent.getInstance().getPerference(activityContext,"FREE_ORDER_FREE_ID_V2");

                Intent intent = new Intent(activityContext,FreeOrderDetailsActivity.class);
                // The V2 id wins when present; for example, with a saved id and an empty V2 id,
                // the saved id is used.
                if (!TextUtils.isEmpty(mFreeIdV2)) {
                    intent.putExtra("FREE_ORDER_FREE_ID", mFreeIdV2);
                } else {
                    intent.putExtra("FREE_ORDER_FREE_ID", mFreeId);
                }

                startActivity(intent);
                // Both keys are emptied after the launch so a later tap cannot reopen the same
                // item.
                SharePersistent.getInstance().savePerference(activityContext,"FREE_ORDER_FREE_ID","");
                SharePersistent.getInstance().savePerference(activityContext,"FREE_ORDER_FREE_ID_V2","");
                mBinding.rlFreeCodeControl.setVisibility(View.GONE);
                // The close broadcast is sent after the panel is hidden; this class only sends it
                // and does not receive it.
                sendBroadcast(new Intent("FREE_ORDER_CLOSE_FREE_CODE"));
            }
        });
        mBinding.tvOpenStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFree == null)
                    return;

                // Only sources 1, 2 and 3 open anything; source 0 and any other value leave the
                // click without effect.
                if (mFree.getGoods_source() == 0) {
                } else if (mFree.getGoods_source() == 1) {
                    JingDongHelper.getJingDongHelper().jingDongAuthorization(activityContext, mFree.getMaterial_url(), "", "");
                } else if (mFree.getGoods_source() == 2) {
                    PinDuoDuoHelper.getPinDuoDuoHelper().openPinDuoDuo(activityContext, mFree.getGoods_id(), 2);
                } else if (mFree.getGoods_source() == 3) {
                    TaoBaoHelper.getTaoBaoHelper().taobaoAuthorization(activityContext, mFree.getGoods_id(), 2, 0);

                }
            }
        });
        mBinding.tvOpenStopV2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFree == null)
                    return;

                // Same dispatch as tvOpenStop, so both buttons behave identically for every
                // source.
                if (mFree.getGoods_source() == 0) {
                } else if (mFree.getGoods_source() == 1) {
                    JingDongHelper.getJingDongHelper().jingDongAuthorization(activityContext, mFree.getMaterial_url(), "", "");
                } else if (mFree.getGoods_source() == 2) {
                    PinDuoDuoHelper.getPinDuoDuoHelper().openPinDuoDuo(activityContext, mFree.getGoods_id(), 2);
                } else if (mFree.getGoods_source() == 3) {
                    TaoBaoHelper.getTaoBaoHelper().taobaoAuthorization(activityContext, mFree.getGoods_id(), 2, 0);

                }
            }
        });

        mBinding.imgParticipation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(activityContext,FreeOrderParticipationActivity.class));
            }
        });

        mBinding.tvPublicityCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mFree == null)
                    return;

                // Shows the item's drawn code in the overlay; the overlay's close listener from
                // initData hides it again.
                mBinding.freeOrderWinningNumberWidget.setData(mFree.getFree_code());
                mBinding.freeOrderWinningNumberWidget.setVisibility(View.VISIBLE);
            }
        });

        mBinding.tvLottery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFree == null)
                    return;

                // Saved before any branch, so the id is stored even for states whose click does
                // nothing, and viewLook can use it later.
                SharePersistent.getInstance().savePerference(activityContext,"FREE_ORDER_FREE_ID",mFree.getFree_id());

                if (mFree.getFree_state() == 21){
                    showLoading();
                    // The extra arguments differ by path: 1,1 for state 21 and 2,1 for state 22;
                    // the reply is handled in the FREE_ORDER_FREE_CODE case.
                    mPresenter.getData(ApiConfig.FREE_ORDER_FREE_CODE,mFree.getFree_id(),1,1);
                }else if (mFree.getFree_state() == 22){
                    // Set before the request so the reply, which arrives after the web view is
                    // opened, skips the copy-link panel.
                    isTakeAwayService = true;
                    showLoading();
                    mPresenter.getData(ApiConfig.FREE_ORDER_FREE_CODE,mFree.getFree_id(),2,1);

                    Intent intent = new Intent(activityContext, WebViewActivity.class);
                    intent.putExtra("WEBVIEW_URL", NetConfig.MT_COURSE);
                    startActivity(intent);
                }else if (mFree.getFree_state() == 25){
                    Intent intent = new Intent(activityContext, FreeOrderExchangeActivity.class);
                    intent.putExtra("FREE_ORDER_FREE_ID",mFree.getFree_id());
                    startActivity(intent);
                }
            }
        });


        mBinding.llTaobao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each channel shortcut hides the copy-link panel first, then opens that channel
                // with a home link read from preferences under its own key.
                mBinding.flCopyLinkControl.setVisibility(View.GONE);
                TaoBaoHelper.getTaoBaoHelper().taobaoAuthorization(activityContext,SharePersistent.getInstance().getPerference(activityContext,"TAOBAO_HOME"),2,0);
            }
        });

        mBinding.llJindong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.flCopyLinkControl.setVisibility(View.GONE);
                JingDongHelper.getJingDongHelper().jingDongAuthorization(activityContext,SharePersistent.getInstance().getPerference(activityContext,"JINGDONG_HOME"),"", "");
            }
        });
        mBinding.llPinduoduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.flCopyLinkControl.setVisibility(View.GONE);
                PinDuoDuoHelper.getPinDuoDuoHelper().openPinDuoDuo(activityContext,SharePersistent.getInstance().getPerference(activityContext,"PINGDUODUO_HOME"),2);
            }
        });

        mBinding.llDouyin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBinding.flCopyLinkControl.setVisibility(View.GONE);
                DouYinHelper.getDouYinHelper().openDouYin(activityContext, "","",SharePersistent.getInstance().getPerference(activityContext,"DOUYIN_ACTIVITY_HOME"), 2);
            }
        });
    }



    public void startAnim(){
        // Each axis scales from 0.9 to 1.1 and back, so the button pulses around its normal size.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(mBinding.tvLottery, "scaleX", 0.9f, 1.1f,0.9f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(mBinding.tvLottery, "scaleY", 0.9f, 1.1f,0.9f);

        // INFINITE repeat keeps the pulse going until the set is cancelled.
        scaleXAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        scaleYAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        // Sets the length of one cycle of both animators to 1000 ms; with infinite repeats the
        // pulse never ends on its own.
        animatorSet.setDuration(1000);
        mAnimatorSet = animatorSet;
        animatorSet.start();
    }

    private void stopAnim(){
        if (mAnimatorSet != null){
            // Cancelling stops the animators wherever they are in a cycle, so the scale is reset
            // to 1 to avoid leaving the button at, for example, 1.05.
            mAnimatorSet.cancel();
            mAnimatorSet = null;
            mBinding.tvLottery.setScaleX(1f);
            mBinding.tvLottery.setScaleY(1f);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag preference is emptied before the request, so the panel and request happen once
        // per non-empty value rather than on every resume.
        if (!TextUtils.isEmpty(SharePersistent.getInstance().getPerference(activityContext,"FREE_ORDER_FREE_CODE"))) {
            SharePersistent.getInstance().savePerference(activityContext, "FREE_ORDER_FREE_CODE", "");
            mBinding.rlFreeCodeControl.setVisibility(View.VISIBLE);
            // Requests the second-stage code with only the argument 2 and no item id; the reply is
            // handled in the FREE_ORDER_FREE_CODE_V2 case.
            mPresenter.getData(ApiConfig.FREE_ORDER_FREE_CODE_V2,2);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled and cleared so none of their callbacks run against this
        // screen's views after it is destroyed.
        if (mCountDownTimer != null){
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        if (mDownTimer != null){
            mDownTimer.cancel();
            mDownTimer = null;
        }

        stopAnim();

        // Pairs with registerReceiver in initData; this runs on every destroy, so initData must
        // have run and registered the receiver first.
        unregisterReceiver(mReceiver);
    }


    @Override
    protected boolean fitSystemWindow() {
        return false;
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // requireNonNull throws on an intent with no action instead of letting the switch
            // throw its own NullPointerException.
            switch (Objects.requireNonNull(intent.getAction())) {
                case "FREE_ORDER_FINISHED_TASK":
                    // Acts only when the broadcast carries a non-empty code; clearing the flag
                    // preference stops onResume from also showing the panel and sending the V2
                    // request.
                    if (!TextUtils.isEmpty(intent.getStringExtra("FREE_ORDER_FREE_CODE"))) {
                        SharePersistent.getInstance().savePerference(activityContext,"FREE_ORDER_FREE_CODE","");
                        mBinding.rlFreeCodeControl.setVisibility(View.VISIBLE);
                        if (mPresenter != null) {
                            if (!TextUtils.isEmpty(mFreeId))
                            mPresenter.getData(ApiConfig.FREE_ORDER_DETAILS, mFreeId);
                        }
                    }
                    break;

                case "CONVERSION_PRIZE_SUCCEED":
                    // Reloads the details so the button reflects the exchanged state; unlike the
                    // task path, this one does not check mPresenter or mFreeId.
                    mPresenter.getData(ApiConfig.FREE_ORDER_DETAILS,mFreeId);
                    break;

            }
        }
    }
}
