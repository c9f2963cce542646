/*
 * Stand-in for the Alipay SDK's PayTask (a billing service, not served): it never pays. payV2
 * answers that the user cancelled (resultStatus 6001) and payInterceptorWithUrl intercepts no URL.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }

    public boolean payInterceptorWithUrl(String h5Url, boolean isShowPayLoading, H5PayCallback callback) {
        return false;
    }
}
