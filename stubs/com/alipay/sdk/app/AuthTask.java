// Stand-in for the Alipay SDK's account authorisation: answers NOT authorised (resultStatus 4000)
// unless a test has first called authoriseNext for the user it wants bound.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    private static String authorisedUserId;

    public AuthTask(Activity activity) {
    }

    /** Test hook: the next authorisation succeeds for this Alipay user id. */
    public static synchronized void authoriseNext(String userId) {
        authorisedUserId = userId;
    }

    /** Result keys: resultStatus ("9000" success), result (query string with auth_code, user_id), memo. */
    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        // Returns at once without opening Alipay, unlike the real authV2, which blocks while the
        // user authorises and so must run off the main thread.
        String userId;
        synchronized (AuthTask.class) {
            userId = authorisedUserId;
            authorisedUserId = null;
        }
        Map<String, String> result = new HashMap<>();
        if (userId == null || authInfo == null || authInfo.isEmpty()) {
            result.put("resultStatus", "4000");
            result.put("result", "");
            result.put("memo", "未授权");
            return result;
        }
        result.put("resultStatus", "9000");
        result.put("result", "success=true&result_code=200&auth_code=" + UUID.randomUUID().toString().replace("-", "")
                + "&user_id=" + userId + "&alipay_open_id=" + Integer.toHexString(userId.hashCode()));
        result.put("memo", "");
        return result;
    }
}
