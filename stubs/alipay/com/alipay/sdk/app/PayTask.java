// Stand-in for the Alipay SDK's PayTask (the SDK jar cannot be had). It never pays: every call
// answers as if the user had cancelled (resultStatus "6001"). No switch to "paid" exists here.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Answers the order as cancelled, with the keys AlipayResult reads.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "用户中途取消");
        return result;
    }
}
