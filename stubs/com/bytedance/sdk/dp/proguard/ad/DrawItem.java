// Stand-in for the content SDK's internal DrawItem (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class DrawItem {
}
