// Stand-in for the content SDK's internal DrawHolderAdNative (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class DrawHolderAdNative {
}
