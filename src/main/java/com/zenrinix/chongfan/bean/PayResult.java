/*
 * Turns a raw string map of payment result data into an object that holds status, memo and result
 * strings, and exposes them through getters and a toString summary. The nested order type carries
 * only an out_trade_no value, and the constructor never fills it.
 */
package com.zenrinix.chongfan.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.Map;

public class PayResult implements Serializable {
    private static final long serialVersionUID = 1793494771950557704L;
    private String resultStatus;
    private String memo;
    private String result;
    /**
     * The constructor leaves this null, so getAlipay_trade_app_pay_response returns null after
     * construction.
     */
    private PaySucceedOrderBean alipay_trade_app_pay_response;

    /**
     * Copies only the keys resultStatus, result and memo, matched with TextUtils.equals, and
     * ignores every other key. A null map returns at once and leaves all fields null. A Map cannot
     * hold duplicate keys, so each field is set at most once.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }

        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    @Override
    public String toString() {
        // The nested order object is left out of this string.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    public PaySucceedOrderBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public class PaySucceedOrderBean {
        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}
