/*
 * Runs the payment screen for one order. Order info comes either from the PAYMENT_INF extra or
 * from an ApiConfig.PAYMENT request built from the ADDRESS_ID and COMMODITY_ID extras.
 * setPaymentDate then stores the pay info, shows the amount, starts the countdown and draws the
 * channel rows, and the rows share one click listener that keeps the tapped channel as the only
 * selected one. The buy button submits the order with the selected channel code, and the reply's
 * content goes to Alipay or WeChat Pay depending on the channel name. Each onResume asks for the
 * order status and moves on to PaymentResultActivity once it is final. When time runs out, or the
 * user gives up in the dialog, it requests SECKILL_CLEAR_INVENTORY and broadcasts
 * PAYMENT_BACK_HOME.
 */
package com.zenrinix.chongfan.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.PayBean;
import com.zenrinix.chongfan.bean.PaymentInfBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.WeChatPaySignBean;
import com.zenrinix.chongfan.databinding.APaymentBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.sdk.AliPay;
import com.zenrinix.chongfan.sdk.WeChatHelper;
import com.zenrinix.chongfan.utils.DialogUtils;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.TimeUtils;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.OrderPayTimeoutWidget;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.IOException;
import java.util.ArrayList;

public class PaymentActivity extends BaseMvpActivity<RootModel> {

    private APaymentBinding mBinding;
    /**
     * Kept along with mGoodsId so the network-error refresh can repeat the same PAYMENT request.
     */
    private int addressId;
    /**
     * Seconds left on the countdown, as last set by onTick, and 0 again once it expires. It stays 0 until the first tick, so
     * the back handlers only ask for confirmation once the order info has loaded.
     */
    private long mCountTime;
    private String mGoodsId;
    /**
     * Channel name captured when buy is tapped; the SUBMIT_ORDER_ALIPAY reply compares it with the
     * Alipay and WeChat Pay names to pick which SDK gets the pay content.
     */
    private String mPaymentName;
    /**
     * Code of the selected channel, sent with the submit request; set to the first channel on load
     * and updated by row taps.
     */
    private String mPayment_code;
    /**
     * Null until order info arrives; supplies pay_sn, order_id and glog_id to every later request.
     */
    private PaymentInfBean.PayInfBean mPay_info;
    private ArrayList<PaymentInfBean.PaymentListBean> mPayment_list;
    /**
     * The single running countdown; setCountTime replaces it and onDestroy cancels it.
     */
    private CountDownTimer mTimer;

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected void initStatusBarColor(){
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = APaymentBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.includeToolbar.tvToolbarTitle.setText("付款");
        Intent intent = getIntent();
        PaymentInfBean paymentInfBean = (PaymentInfBean) intent.getSerializableExtra("PAYMENT_INF");
        if(paymentInfBean != null){
            setPaymentDate(paymentInfBean);
        }else {
            addressId = intent.getIntExtra("ADDRESS_ID", 0);
            mGoodsId = intent.getStringExtra("COMMODITY_ID");
            // If this request fails, onError shows the network-error widget; its refresh hides the
            // widget again and resends with the same goods and address ids.
            mPresenter.getData(ApiConfig.PAYMENT,mGoodsId,addressId);
            mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
                @Override
                public void onClick() {
                    mBinding.networkError.setVisibility(View.GONE);
                    mPresenter.getData(ApiConfig.PAYMENT,mGoodsId,addressId);
                }
            });
        }
        // After the order times out, closing the timeout widget sends the user back home through
        // the same broadcast the give-up path uses.
        mBinding.timeOut.setOnClickCloseListener(new OrderPayTimeoutWidget.OnClickCloseListener() {
            @Override
            public void onClick() {
                sendBroadcast(new Intent("PAYMENT_BACK_HOME"));
                finish();
            }
        });
    }

    /**
     * Shared by every channel row. The row's tag is its list index, set in refreshView. Tapping an
     * unselected row makes it the only selected entry and takes its code; tapping the selected row
     * changes nothing. Either way the rows are redrawn from the list. Example: row 0 is selected
     * and row 2 is tapped, so row 2 becomes selected, rows 0 and 1 are cleared, and mPayment_code
     * becomes row 2's code.
     */
    private View.OnClickListener onClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            ImageView imageView = v.findViewById(R.id.img_pay_channel_select);
            if(!mPayment_list.get(position).isSelect()){
                mPayment_code = mPayment_list.get(position).getPayment_code();
                imageView.setImageResource(R.mipmap.icon_round_unselect);
                mPayment_list.get(position).setSelect(true);
                for (int i = 0; i < mPayment_list.size(); i++) {
                    if(i != position){
                        mPayment_list.get(i).setSelect(false);
                    }
                }
            }
            refreshView(mPayment_list);
        }
    };

    @Override
    protected void initClick() {
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toolbar back arrow acts only while time remains, and then only opens the
                // give-up dialog.
                if(mCountTime>0){
                    showPop();
                }
            }
        });
        mBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is null until order info has loaded, so a tap on buy before then does
                // nothing.
                if(mPayment_list == null){
                    return;
                }
                for (int i = 0; i < mPayment_list.size(); i++) {
                    if(mPayment_list.get(i).isSelect()){
                        mPaymentName = mPayment_list.get(i).getPayment_name();
                        // A submit request goes out for the selected entry, and the row listener
                        // keeps one entry selected. The recorded name decides how onResponse
                        // handles the reply.
                        mPresenter.getData(ApiConfig.SUBMIT_ORDER_ALIPAY,mPay_info.getPay_sn(),mPayment_code,mPay_info.getGlog_id());
                    }
                }
            }
        });
    }

    @Override
    public void onError(int requestType, Throwable throwable) {
        // A failed order-info load shows the retry widget. A failed submit shows a toast whose
        // text tells a network error (IOException) apart from any other error.
        switch (requestType){
            case ApiConfig.PAYMENT:
                mBinding.networkError.setVisibility(View.VISIBLE);
                break;
            case ApiConfig.SUBMIT_ORDER_ALIPAY:
                if(throwable instanceof IOException){
                    ToastUtils.showToast(activityContext, getString(R.string.IOExceptionPoint));
                }else {
                    ToastUtils.showToast(activityContext, getString(R.string.OtherException));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Order info may still be loading when the order was created from address and goods id
        if(mPay_info != null){
            mPresenter.getData(ApiConfig.QUERY_STORAGE,mPay_info.getPay_sn());
        }
    }

    @Override
    public void onResponse(int requestType, Object[] objects) {
        // Every reply handled here carries a RootBean as its first object; its status string
        // decides the outcome.
        RootBean rootBean = (RootBean) objects[0];
        switch (requestType){
            case ApiConfig.PAYMENT:
                PaymentInfBean paymentInfBean = (PaymentInfBean) rootBean.getData();
                // Status "-1" means the server refused to set up this payment, so its message is
                // shown and the screen closes.
                if("-1".equals(rootBean.getStatus())){
                    ToastUtils.showToast(activityContext,paymentInfBean.getMessage());
                    finish();
                }else {
                    setPaymentDate(paymentInfBean);
                }
                break;
            case ApiConfig.SUBMIT_ORDER_ALIPAY:
                PayBean payBean = (PayBean) rootBean.getData();
                if(TextUtils.equals("-1",rootBean.getStatus())){
                    ToastUtils.showToast(activityContext,payBean.getMessage());
                    return;
                }
                // For Alipay the content string is passed on unchanged; for WeChat Pay it is
                // parsed as JSON into the sign fields the SDK call needs.
                String payChar = payBean.getContent();
                if(TextUtils.equals("支付宝",mPaymentName)){
                    AliPay.requestAliPay(payChar,PaymentActivity.this);
                }else if (TextUtils.equals("微信支付",mPaymentName)){
                    Gson gson = new Gson();
                    WeChatPaySignBean weChatPaySignBean = gson.fromJson(payChar,WeChatPaySignBean.class);
                    IWXAPI api = WeChatHelper.getWXAPI(activityContext,"YOUR_WECHAT_APP_ID");
                    WeChatHelper.WeChatPay(activityContext,api,weChatPaySignBean,mPay_info.getPay_sn());
                }else {
                    // Any other channel name gets a toast saying the payment method is not yet
                    // available and suggesting an app upgrade.
                    ToastUtils.showToast(activityContext,"暂未开通该支付方式，可升级到最新版本试试");
                }
                break;
            case ApiConfig.QUERY_STORAGE:
                String status = rootBean.getStatus();
                // Status "1" or "-4" ends this screen, and the status is forwarded so
                // PaymentResultActivity shows success for "1" and failure for "-4" without
                // querying again. Any other status leaves the user here to keep paying.
                if(TextUtils.equals("1",status) || TextUtils.equals("-4",status)){
                    Intent intent = new Intent(PaymentActivity.this, PaymentResultActivity.class);
                    intent.putExtra("PAY_RESULT_ID",mPay_info.getPay_sn());
                    intent.putExtra("PAY_RESULT_STATE",status);
                    startActivity(intent);
                    finish();
                }
                break;
        }
    }


    /**
     * Expects pay_info to be present. It restarts the countdown from the server's remaining time
     * and selects the first channel by default; an empty or missing channel list leaves the rows
     * undrawn.
     */
    public void setPaymentDate(PaymentInfBean paymentInfBean) {

        mPayment_list = paymentInfBean.getPayment_list();
        mPay_info = paymentInfBean.getPay_info();
        mBinding.tvPrice.setText("￥"+ mPay_info.getPay_amount());
        setCountTime(mPay_info.getTime());
        if(mPayment_list != null && mPayment_list.size()>0){
            mPayment_list.get(0).setSelect(true);
            mPayment_code = mPayment_list.get(0).getPayment_code();
            refreshView(mPayment_list);
        }
    }

    public void refreshView(ArrayList<PaymentInfBean.PaymentListBean> mPayment_list){
        // Every call removes and re-inflates all rows, so the selection icons always come from the
        // isSelect flags in the list.
        mBinding.llPayContain.removeAllViews();
        for (int i = 0; i < mPayment_list.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.v_pay_channel_item,null,false);
            LinearLayout payChannel = view.findViewById(R.id.ll_pay_channel);
            ImageView imageView = view.findViewById(R.id.img_pay);
            ImageLoader.loadImageAdaptive(this,mPayment_list.get(i).getPayment_pic(),imageView);
            TextView payChannelName = view.findViewById(R.id.tv_pay_channel);
            payChannelName.setText(mPayment_list.get(i).getPayment_name());
            ImageView payChannelSelect = view.findViewById(R.id.img_pay_channel_select);
            if(mPayment_list.get(i).isSelect()){
                payChannelSelect.setImageResource(R.mipmap.icon_round_select);
            }else {
                payChannelSelect.setImageResource(R.mipmap.icon_round_unselect);
            }
            mBinding.llPayContain.addView(view);
            // The index stored here is what the shared onClick reads back to find the tapped
            // entry.
            payChannel.setTag(i);
            payChannel.setOnClickListener(onClick);
        }
    }

    /**
     * Cancels any earlier timer first, so only one countdown ever updates the view. The time is
     * taken in milliseconds and ticks every second. onTick turns the milliseconds left into whole
     * seconds by integer division, so 89999 ms left shows as 89 s.
     */
    public void setCountTime(long time) {
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
        mTimer =  new CountDownTimer(time,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mCountTime = millisUntilFinished/1000;
                String countTime = TimeUtils.formatTime(mCountTime);
                mBinding.tvCountDown.setText(countTime);
            }

            @Override
            public void onFinish() {
                // Setting the seconds to 0 makes both back handlers leave straight away instead of
                // asking. The timeout widget is then shown and the reserved stock is released.
                mCountTime = 0;
                mBinding.timeOut.setVisibility(View.VISIBLE);
                mPresenter.getData(ApiConfig.SECKILL_CLEAR_INVENTORY,mPay_info.getOrder_id(),mPay_info.getGlog_id());
                cancel();
            }
        };
        mTimer.start();
    }

    @Override
    public void onBackPressed() {
        // While time remains, leaving needs confirmation; after expiry, or before order info has
        // loaded, back goes home directly.
        if(mCountTime>0){
            showPop();
        }else {
            sendBroadcast(new Intent("PAYMENT_BACK_HOME"));
            finish();
        }
    }

    /**
     * Asks whether to give up this flash-sale chance. "Continue paying" has an empty handler, so
     * the user stays. "Give up" releases the stock with the current order and glog ids, broadcasts
     * the return home and closes the screen.
     */
    public void showPop() {
        DialogUtils.builder(this)
                .setMessage("是否确认放弃本次抢购机会？")
                .setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                }).setNegativeButton("放弃", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                mPresenter.getData(ApiConfig.SECKILL_CLEAR_INVENTORY,mPay_info.getOrder_id(),mPay_info.getGlog_id());
                sendBroadcast(new Intent("PAYMENT_BACK_HOME"));
                finish();
            }
        }).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so no tick or finish callback touches views or sends requests after the
        // activity is gone.
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected boolean fitSystemWindow() {
        // Returns false so the layout can draw under the transparent status bar set in
        // initStatusBarColor.
        return false;
    }
}
