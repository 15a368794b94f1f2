// Stand-in for the content SDK's follow result callback (0 is success).
package com.bytedance.sdk.dp.proguard.follow;

public interface FollowCallback {
    void onResult(int code);
}
