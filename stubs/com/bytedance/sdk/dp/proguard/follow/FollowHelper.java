// Stand-in for the content SDK's internal FollowHelper (not available).
package com.bytedance.sdk.dp.proguard.follow;

public class FollowHelper {
}
