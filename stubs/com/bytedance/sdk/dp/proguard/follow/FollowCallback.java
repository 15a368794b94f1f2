// Stand-in for the content SDK's internal FollowCallback (not available).
package com.bytedance.sdk.dp.proguard.follow;

public interface FollowCallback {
}
