// Stand-in for the content SDK's internal DrawHolder (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class DrawHolder {
}
