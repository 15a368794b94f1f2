// Stand-in for the content SDK's internal FollowUtils (not available).
package com.bytedance.sdk.dp.proguard.common;

public class FollowUtils {
}
