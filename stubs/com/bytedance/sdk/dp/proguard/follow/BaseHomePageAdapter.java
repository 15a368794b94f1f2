// Stand-in for the content SDK's internal BaseHomePageAdapter (not available).
package com.bytedance.sdk.dp.proguard.follow;

public class BaseHomePageAdapter<T> {
}
