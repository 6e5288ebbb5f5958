// Stand-in for the Alipay SDK's pay task (com.alipay.sdk.app.PayTask). Payment is a service this
// build does not reach: every order answers unpaid, with status "6002" (network error) and an
// empty result, never the success status "9000".
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Blocking call made off the main thread; returns resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6002");
        result.put("result", "");
        result.put("memo", "网络连接出错，未完成支付");
        return result;
    }
}
