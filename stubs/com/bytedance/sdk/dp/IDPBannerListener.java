// Stand-in for the content SDK's banner widget listener.
package com.bytedance.sdk.dp;

import java.util.List;
import java.util.Map;

public abstract class IDPBannerListener {
    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestFail(int code, String msg, Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPClick(Map<String, Object> map) {
    }

    public void onDPClientShow(Map<String, Object> map) {
    }
}
