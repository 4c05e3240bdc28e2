package com.zenrinix.chongfan.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.zenrinix.chongfan.activity.PaymentActivity;
import com.zenrinix.chongfan.activity.PaymentResultActivity;
import com.zenrinix.chongfan.activity.WebViewActivity;
import com.zenrinix.chongfan.bean.PayResult;
import com.zenrinix.chongfan.utils.Common;
import com.zenrinix.chongfan.utils.toast.ToastUtils;

import java.util.Map;

/**
 * Alipay app payment with the order string the server has already signed.
 */
public class AliPay {

    private AliPay() {
    }

    /**
     * Pays off the main thread and reads the answer on it. Only resultStatus "9000" counts as
     * paid; it is handled as WeChatHelper.onWXResp handles a paid WeChat order. Any other answer
     * only shows a toast.
     */
    public static void requestAliPay(String orderInfo, Activity activity) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask payTask = new PayTask(activity);
                final Map<String, String> result = payTask.payV2(orderInfo, true);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        onPayResult(activity, new PayResult(result));
                    }
                });
            }
        }).start();
    }

    private static void onPayResult(Activity activity, PayResult payResult) {
        Common.showLog("支付宝支付结果: " + payResult);
        if (!TextUtils.equals("9000", payResult.getResultStatus())) {
            ToastUtils.showToast(activity, "支付未成功");
            return;
        }
        if (activity instanceof WebViewActivity) {
            activity.sendBroadcast(new Intent("PAY_VIP_SUCCEED"));
        } else if (activity instanceof PaymentActivity) {
            // 关闭现有页面
            activity.finish();
            // 发送广播通知支付成功
            activity.sendBroadcast(new Intent("PAY_VIP_SUCCEED"));
            // 跳转支付结果页面
            Intent intent = new Intent(activity, PaymentResultActivity.class);
            intent.putExtra("PAY_RESULT_ID", outTradeNo(payResult));
            activity.startActivity(intent);
        }
    }

    /**
     * The order number out_trade_no from the JSON in result; "" when it cannot be read.
     */
    private static String outTradeNo(PayResult payResult) {
        try {
            PayResult order = new Gson().fromJson(payResult.getResult(), PayResult.class);
            if (order != null && order.getAlipay_trade_app_pay_response() != null
                    && order.getAlipay_trade_app_pay_response().getOut_trade_no() != null) {
                return order.getAlipay_trade_app_pay_response().getOut_trade_no();
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }
}
