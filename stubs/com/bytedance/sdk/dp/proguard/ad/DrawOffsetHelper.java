// Stand-in for the content SDK's internal DrawOffsetHelper (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class DrawOffsetHelper {
}
