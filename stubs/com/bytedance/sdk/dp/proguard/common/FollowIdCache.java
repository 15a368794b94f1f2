// Stand-in for the content SDK's internal FollowIdCache (not available).
package com.bytedance.sdk.dp.proguard.common;

public class FollowIdCache {
}
