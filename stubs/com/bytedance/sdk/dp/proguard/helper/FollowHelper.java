// Stand-in for the content SDK's internal FollowHelper (not available).
package com.bytedance.sdk.dp.proguard.helper;

public class FollowHelper {
}
