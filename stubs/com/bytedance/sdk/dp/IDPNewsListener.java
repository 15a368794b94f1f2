// Stand-in for the content SDK's news-feed listener.
package com.bytedance.sdk.dp;

import java.util.Map;

public interface IDPNewsListener {
    default void onDPNewsItemClick(Map<String, Object> map) {
    }

    default void onDPNewsOtherC(Map<String, Object> map) {
    }
}
