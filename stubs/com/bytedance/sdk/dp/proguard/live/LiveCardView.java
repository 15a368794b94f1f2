// Stand-in for the content SDK's internal LiveCardView (not available).
package com.bytedance.sdk.dp.proguard.live;

public class LiveCardView {
}
