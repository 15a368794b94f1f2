// Stand-in for the content SDK's error messages by code.
package com.bytedance.sdk.dp.proguard.net;

public class ErrorCode {
    public static String getMessage(int code) {
        switch (code) {
            case -1:
                return "网络错误";
            case -3:
                return "暂无内容";
            default:
                return "未知错误(" + code + ")";
        }
    }
}
