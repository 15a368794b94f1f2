// Stand-in for the content SDK's internal BannerCell (not available).
package com.bytedance.sdk.dp.proguard.feed;

public class BannerCell {
}
