// Stand-in for the Alipay app-pay SDK (com.alipay.sdk.app.PayTask), which no registry serves; a
// billing stand-in: payV2 charges nothing and answers unpaid, resultStatus "6001" (the user
// cancelled), unless a test has set another answer with setTestResult.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile Map<String, String> sTestResult;

    public PayTask(Activity activity) {
    }

    /** Pays the server-signed order string; the answer holds resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> testResult = sTestResult;
        if (testResult != null) {
            return new HashMap<>(testResult);
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户取消");
        return result;
    }

    /** For tests only: the answer every later payV2 returns; null restores the unpaid answer. */
    public static void setTestResult(Map<String, String> result) {
        sTestResult = result == null ? null : new HashMap<>(result);
    }
}
