/*
 * Stand-in for the Alipay SDK's sign-in (not served): authV2 answers as Alipay does after the user agrees, with
 * resultStatus 9000 and a result carrying the Alipay user id, open id and a one-time auth code. The auth info string
 * must name the app (app_id) and the kind of sign-in (apiname), as Alipay requires.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    private static final SecureRandom RANDOM = new SecureRandom();

    public AuthTask(Activity activity) {
    }

    public synchronized Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Map<String, String> params = new HashMap<>();
        for (String part : (authInfo == null ? "" : authInfo).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) params.put(part.substring(0, eq), part.substring(eq + 1));
        }
        Map<String, String> answer = new HashMap<>();
        if (params.getOrDefault("app_id", "").isEmpty() || params.getOrDefault("apiname", "").isEmpty()) {
            answer.put("resultStatus", "4000");
            answer.put("result", "");
            answer.put("memo", "参数错误");
            return answer;
        }
        String appId = params.get("app_id");
        String userId = "2088" + digits(12);
        answer.put("resultStatus", "9000");
        answer.put("result", "success=true&result_code=200&app_id=" + appId + "&auth_code=" + digits(32)
                + "&scope=kuaijie&alipay_open_id=" + "20881" + digits(27) + "&user_id=" + userId
                + "&target_id=" + params.getOrDefault("target_id", ""));
        answer.put("memo", "");
        return answer;
    }

    private static String digits(int n) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < n; i++) s.append(RANDOM.nextInt(10));
        return s.toString();
    }
}
