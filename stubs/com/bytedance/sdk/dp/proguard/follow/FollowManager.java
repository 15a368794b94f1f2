// Stand-in for the content SDK's internal FollowManager (not available).
package com.bytedance.sdk.dp.proguard.follow;

public class FollowManager {
}
