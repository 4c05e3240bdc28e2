/*
 * Runs a flash-sale order confirmation screen. It loads order info for the seckill id from the
 * intent (step 1) and shows the delivery address. Buying sends step 2, which shows the purchase
 * widget, and the widget's buy callback sends step 3, whose payment info opens PaymentActivity.
 * Every network result comes back through onResponse or onError, keyed by the ApiConfig request
 * type. State is shared across calls: mStatus is set by step 1, mGroupbuyInfo by step 2, and
 * mTimer is handed over by the widget. The abandon and timeout paths use this state to send a
 * clear-inventory request, and a broadcast receiver closes the screen on two payment actions.
 */
package com.zenrinix.chongfan.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.zenrinix.chongfan.R;
import com.zenrinix.chongfan.base.BaseActivity;
import com.zenrinix.chongfan.base.BaseMvpActivity;
import com.zenrinix.chongfan.bean.AddressBean;
import com.zenrinix.chongfan.bean.CommonBean;
import com.zenrinix.chongfan.bean.ConfirmOrderBean;
import com.zenrinix.chongfan.bean.PaymentInfBean;
import com.zenrinix.chongfan.bean.RootBean;
import com.zenrinix.chongfan.bean.SeckillCommodityBean;
import com.zenrinix.chongfan.databinding.AOrderFinishBinding;
import com.zenrinix.chongfan.net.ApiConfig;
import com.zenrinix.chongfan.net.RootModel;
import com.zenrinix.chongfan.utils.DialogUtils;
import com.zenrinix.chongfan.utils.ImageLoader;
import com.zenrinix.chongfan.utils.StatusBarUtil;
import com.zenrinix.chongfan.utils.toast.ToastUtils;
import com.zenrinix.chongfan.widget.NetworkErrorWidget;
import com.zenrinix.chongfan.widget.OrderPayTimeoutWidget;
import com.zenrinix.chongfan.widget.RushToPurchasWidget;

/**
 * 订单确认
 */
public class OrderAffirmActivity extends BaseMvpActivity<RootModel> {
    /**
     * 修改地址请求码
     */
    public static final int EDIT_ADDRESS_REQUEST_CODE = 10000;
    /**
     * Request code for picking a different address from the address list; onActivityResult reads
     * the chosen address straight from the returned intent.
     */
    public static final int CHANGE_ADDRESS_REQUEST_CODE = 10001;
    private AOrderFinishBinding mBinding;
    /**
     * 收货人信息
     */
    private AddressBean mAddress_info;
    /**
     * 活动id
     */
    private String mSeckillId;
    /**
     * Commodity passed in under SECKILL_INF; it fills the header views and is handed to the
     * purchase widget after step 2, so it must be present when initData runs.
     */
    private SeckillCommodityBean mCommodityBean;
    /**
     * Group-buy info from a successful step 2 response; its order id and glog id go into every
     * clear-inventory request, and it stays null until step 2 succeeds.
     */
    private SeckillCommodityBean mGroupbuyInfo;
    /**
     * Status string of the latest step 1 response; abandoning asks for confirmation only when it
     * equals "1".
     */
    private String mStatus;
    /**
     * Countdown handed over by the purchase widget; it is cancelled before payment opens and in
     * onDestroy.
     */
    private CountDownTimer mTimer;
    /**
     * Registered in initData and unregistered in onDestroy.
     */
    private MyBroadcastReceiver mReceiver;

    @Override
    protected void initStatusBarColor() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    protected View getViewBinding() {
        mBinding = AOrderFinishBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    protected void initData() {
        StatusBarUtil.StatusBarLightMode(this);
        mBinding.includeToolbar.tvToolbarTitle.setText("秒杀下单");
        // Both actions are handled the same way by MyBroadcastReceiver, which finishes the screen.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("PAY_VIP_SUCCEED");
        intentFilter.addAction("PAYMENT_BACK_HOME");
        mReceiver = new MyBroadcastReceiver();
        registerReceiver(mReceiver, intentFilter);
        Intent intent = getIntent();
        mSeckillId = intent.getStringExtra("SECKILL_ID");
        // The header below reads the first entry of the commodity's image list without checks, so
        // this extra must hold a commodity with at least one image.
        mCommodityBean = (SeckillCommodityBean) intent.getSerializableExtra("SECKILL_INF");
        //秒杀下单信息
        mPresenter.getData(ApiConfig.SECKILL_GROUPBUY_STEP1, mSeckillId);
        //上一界面传过来的商品信息
        ImageLoader.loadImageAdaptive(this, mCommodityBean.getGroupbuy_image().get(0), mBinding.imgCommodity);
        mBinding.tvCommodityInf.setText(mCommodityBean.getGoods_name());
        // The seckill label gets the price description plus the currency sign, with the price in
        // its own view; the original price joins description, sign and price into one string.
        mBinding.tvSeckillText.setText(mCommodityBean.getGroupbuy_price_desc() + "￥");
        mBinding.tvSeckillPrice.setText(mCommodityBean.getGroupbuy_price());
        mBinding.tvOriginalPrice.setText(mCommodityBean.getGoods_price_desc() + "￥"+mCommodityBean.getGoods_price());
        // onError shows this widget only for a failed step 1, so retrying hides it and repeats
        // step 1.
        mBinding.networkError.setOnRefreshClick(new NetworkErrorWidget.onRefreshClick() {
            @Override
            public void onClick() {
                mBinding.networkError.setVisibility(View.GONE);
                mPresenter.getData(ApiConfig.SECKILL_GROUPBUY_STEP1, mSeckillId);
            }
        });
        //继续付款
        mBinding.pushToPurchasWidget.setOnClickContinue(new RushToPurchasWidget.onClickContinueListener() {
            @Override
            public void onClick() {
                showLoading();
                // Repeats step 2 with the current address id; hideLoading runs in onResponse or
                // onError.
                mPresenter.getData(ApiConfig.SECKILL_GROUPBUY_STEP2, mSeckillId, mAddress_info.getAddress_id());
            }
        });
        //放弃
        mBinding.pushToPurchasWidget.setOnClickClose(new RushToPurchasWidget.onClickCloseListener() {
            @Override
            public void onClick() {
                // Without step 2 group-buy info, or when step 1 status is not "1", closing only
                // hides the widget, with no dialog and no clear-inventory request.
                if (mGroupbuyInfo == null||!TextUtils.equals("1",mStatus)){
                    mBinding.pushToPurchasWidget.setVisibility(View.GONE);
                    return;
                }
                // The positive button's listener is empty, so "continue paying" only dismisses the
                // dialog and leaves the widget showing.
                DialogUtils.builder(activityContext).setMessage("是否确认放弃本次抢购机会？")
                        .setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Abandoning hides the widget, releases the order through clear-inventory,
                        // and returns RESULT_OK. The clear-inventory response is ignored in
                        // onResponse.
                        mBinding.pushToPurchasWidget.setVisibility(View.GONE);
                        mPresenter.getData(ApiConfig.SECKILL_CLEAR_INVENTORY, mGroupbuyInfo.getOrder_id(), mGroupbuyInfo.getGlog_id());
                        Intent intent1 = new Intent();
                        setResult(RESULT_OK, intent1);
                        OrderAffirmActivity.this.finish();
                    }
                }).show();
            }
        });
        //超时取消订单
        mBinding.pushToPurchasWidget.setOnTimeOutListener(new RushToPurchasWidget.onTimeOutListener() {
            @Override
            public void onClick() {
                // On timeout the timeout widget is shown and the order is cleared, but the screen
                // stays open until that widget's close button is pressed.
                mBinding.timeOut.setVisibility(View.VISIBLE);
                mPresenter.getData(ApiConfig.SECKILL_CLEAR_INVENTORY, mGroupbuyInfo.getOrder_id(), mGroupbuyInfo.getGlog_id());
            }
        });
        //立即抢购
        mBinding.pushToPurchasWidget.setOnClickBuyListener(new RushToPurchasWidget.onClickBuyListener() {
            @Override
            public void onClick(SeckillCommodityBean bean) {
                // Step 3 takes the group-buy id, order id and glog id from the bean the widget
                // passes back, not from mGroupbuyInfo.
                mPresenter.getData(ApiConfig.SECKILL_GROUPBUY_STEP3, bean.getGroupbuy_id(), bean.getOrder_id(), bean.getGlog_id());
            }
        });
        mBinding.pushToPurchasWidget.setOnTimerListener(new RushToPurchasWidget.onTimerListener() {
            @Override
            public void onClick(CountDownTimer countDownTimer) {
                // Keeps the widget's timer so it can be cancelled when payment starts or the
                // screen is destroyed.
                mTimer = countDownTimer;
            }
        });
        // Closing the timeout widget ends the screen with RESULT_OK, like the abandon paths.
        mBinding.timeOut.setOnClickCloseListener(new OrderPayTimeoutWidget.OnClickCloseListener() {
            @Override
            public void onClick() {
                Intent intent1 = new Intent();
                setResult(RESULT_OK, intent1);
                OrderAffirmActivity.this.finish();
            }
        });

    }

    @Override
    protected void initClick() {
        //左上角返回
        mBinding.includeToolbar.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the abandon and timeout paths, the back arrow returns RESULT_OK with an
                // empty intent.
                Intent intent1 = new Intent();
                setResult(RESULT_OK, intent1);
                OrderAffirmActivity.this.finish();
            }
        });
        //编辑收货地址
        mBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current address is passed for editing; a RESULT_OK return reloads step 1
                // instead of reading the edited address back.
                Intent intent = new Intent(activityContext, AddOrEditAddressActivity.class);
                intent.putExtra("ADD_OR_EDIT_ADDRESS", "编辑收货人");
                intent.putExtra("SHIPPING_ADDRESS", mAddress_info);
                startActivityForResult(intent, EDIT_ADDRESS_REQUEST_CODE);
            }
        });
        //切换收货地址
        mBinding.tvUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen address comes back under CONFIRM_ORDER_ADDRESS and is shown without a
                // new step 1 request.
                Intent intent = new Intent(activityContext, AddressAdministrationActivity.class);
                startActivityForResult(intent, CHANGE_ADDRESS_REQUEST_CODE);
            }
        });
        //添加收货地址
        mBinding.flLocationEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding sends no SHIPPING_ADDRESS extra and reuses the edit request code, so a
                // RESULT_OK return also reloads step 1.
                Intent intent = new Intent(activityContext, AddOrEditAddressActivity.class);
                intent.putExtra("ADD_OR_EDIT_ADDRESS", "新建收货地址");
                startActivityForResult(intent, EDIT_ADDRESS_REQUEST_CODE);
            }
        });
        mBinding.tvBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying requires an address: step 2 sends the seckill id with its address id, and
                // without an address only a toast is shown.
                if (mAddress_info != null) {
                    activityContext.showLoading();
                    mPresenter.getData(ApiConfig.SECKILL_GROUPBUY_STEP2, mSeckillId, mAddress_info.getAddress_id());
                } else {
                    ToastUtils.showToast(activityContext, "填写地址后再进行抢购");
                }
            }
        });
    }

    @Override
    public void onError(int requestType, Throwable e) {
        hideLoading();
        // Only a step 1 failure is shown, through the network error widget; failures of the other
        // requests only hide the loading indicator.
        switch (requestType) {
            case ApiConfig.SECKILL_GROUPBUY_STEP1:
                mBinding.networkError.setVisibility(View.VISIBLE);
                break;
            case ApiConfig.SECKILL_GROUPBUY_STEP2:
            case ApiConfig.SECKILL_GROUPBUY_STEP3:
            case ApiConfig.SECKILL_CLEAR_INVENTORY:
                break;
        }
    }

    @Override
    public void onResponse(int requestType, Object[] data) {
        hideLoading();
        // data[0] is always cast to RootBean, and its status string picks the outcome in each
        // case.
        final RootBean op = (RootBean) data[0];
        switch (requestType) {
            case ApiConfig.SECKILL_GROUPBUY_STEP1://秒杀下单
                ConfirmOrderBean bean = (ConfirmOrderBean) op.getData();
                // The status is stored before the "-1" check; on "-1" the screen finishes anyway.
                mStatus=op.getStatus();
                // Status "-1" means the server refused: its message is toasted, RESULT_OK is set
                // and the screen closes.
                if (TextUtils.equals("-1", op.getStatus())) {
                    ToastUtils.showToast(activityContext, bean.getMessage());
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                // The server may return no address; setAddressInfo then shows the empty entry and
                // greys the buy button.
                mAddress_info = bean.getAddress_info();
                setAddressInfo();
                break;
            case ApiConfig.SECKILL_GROUPBUY_STEP2://立即抢购
                CommonBean bean1 = (CommonBean) op.getData();
                if (TextUtils.equals("-1", op.getStatus())) {
                    ToastUtils.showToast(activityContext, bean1.getMessage());
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                    return;
                }
                // The status is parsed as an int for the widget, so on this path it must be
                // numeric; for example "1" gives 1, while a non-number throws
                // NumberFormatException.
                mBinding.pushToPurchasWidget.setVisibility(View.VISIBLE);
                mGroupbuyInfo = bean1.getGroupbuy_info();
                mBinding.pushToPurchasWidget.setData(this, Integer.parseInt(op.getStatus()), mCommodityBean, mGroupbuyInfo);
                break;
            case ApiConfig.SECKILL_GROUPBUY_STEP3://继续付款
                PaymentInfBean bean2 = (PaymentInfBean) op.getData();
                // "1001" shows a sold-out toast and keeps the screen as it is.
                if ("1001".equals(op.getStatus())) {
                    ToastUtils.showToast(activityContext, "已抢完，下次快点哦");
                    return;
                }
                if (TextUtils.equals("-1", op.getStatus())) {
                    ToastUtils.showToast(activityContext, bean2.getMessage());
                    return;
                }
                // Stops the widget's countdown before the payment screen opens.
                if (mTimer != null) {
                    mTimer.cancel();
                    mTimer = null;
                }
                // This screen stays under the payment screen and is finished later by
                // MyBroadcastReceiver.
                Intent intent = new Intent(this, PaymentActivity.class);
                intent.putExtra("PAYMENT_INF", bean2);
                startActivity(intent);
                break;
            case ApiConfig.SECKILL_CLEAR_INVENTORY://取消本次抢购
                break;
        }
    }

    /**
     * Shows mAddress_info, or the empty address entry when there is none.
     */
    private void setAddressInfo() {
        if (mAddress_info != null) {
            mBinding.llLocationControl.setVisibility(View.VISIBLE);
            mBinding.flLocationEmpty.setVisibility(View.GONE);
            mBinding.tvName.setText(mAddress_info.getAddress_realname());
            mBinding.tvPhone.setText(mAddress_info.getAddress_phone());
            // An address_show of 0 hides both location rows; otherwise area and detail are joined
            // by three spaces, so area "A" and detail "B" show as "A   B".
            if (mAddress_info.getAddress_show() == 0) {
                mBinding.tvLocationText.setVisibility(View.GONE);
                mBinding.tvLocation.setVisibility(View.GONE);
            } else {
                mBinding.tvLocationText.setVisibility(View.VISIBLE);
                mBinding.tvLocation.setVisibility(View.VISIBLE);
                mBinding.tvLocation.setText(mAddress_info.getArea_info() +"   "+mAddress_info.getAddress_detail());
            }
            // The buy button's background signals whether an address is set.
            mBinding.tvBuy.setBackgroundResource(R.mipmap.icon_seckill_button_bg);

        } else {
            mBinding.tvBuy.setBackgroundResource(R.drawable.shape_50_cdcdcd);
            mBinding.flLocationEmpty.setVisibility(View.VISIBLE);
            mBinding.llLocationControl.setVisibility(View.GONE);
        }
    }

    /**
     * A switched address comes back under CONFIRM_ORDER_ADDRESS and is shown at once; after an
     * address is added or edited the order info is requested again.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the returned data is checked, not the result code; a missing extra gives null,
        // which setAddressInfo shows as no address.
        if (requestCode == CHANGE_ADDRESS_REQUEST_CODE && data != null) {
            mAddress_info = (AddressBean) data.getSerializableExtra("CONFIRM_ORDER_ADDRESS");
            setAddressInfo();
        } else if (requestCode == EDIT_ADDRESS_REQUEST_CODE && resultCode == RESULT_OK) {
            mPresenter.getData(ApiConfig.SECKILL_GROUPBUY_STEP1, mSeckillId);
        }
    }

    @Override
    protected RootModel getModel() {
        return new RootModel();
    }

    @Override
    protected boolean fitSystemWindow() {
        // Together with the transparent status bar set in initStatusBarColor, content is not inset
        // for system windows.
        return false;
    }

    @Override
    public void onBackPressed() {
        // While the purchase widget is showing, back follows the same rules as the widget's close
        // button.
        if (mBinding.pushToPurchasWidget.getVisibility() == View.VISIBLE) {
            if (mGroupbuyInfo == null||!TextUtils.equals("1",mStatus)){
                mBinding.pushToPurchasWidget.setVisibility(View.GONE);
                return;
            }
            DialogUtils.builder(this).setMessage("是否确认放弃本次抢购机会？")
                    .setPositiveButton("继续付款", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }).setNegativeButton("放弃", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    mBinding.pushToPurchasWidget.setVisibility(View.GONE);
                    mPresenter.getData(ApiConfig.SECKILL_CLEAR_INVENTORY, mGroupbuyInfo.getOrder_id(), mGroupbuyInfo.getGlog_id());
                    Intent intent1 = new Intent();
                    setResult(RESULT_OK, intent1);
                    OrderAffirmActivity.this.finish();
                }
            }).show();
        } else {
            // Default back does not call setResult, unlike the other close paths.
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from initData and cancels any timer still held.
        unregisterReceiver(mReceiver);
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            switch (action) {
                // Both actions close the screen without setting a result.
                case "PAYMENT_BACK_HOME":
                case "PAY_VIP_SUCCEED":
                    finish();
                    break;
            }
        }
    }

}
