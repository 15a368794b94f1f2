// Stand-in for the content SDK's internal BannerData (not available).
package com.bytedance.sdk.dp.proguard.feed;

public class BannerData {
}
