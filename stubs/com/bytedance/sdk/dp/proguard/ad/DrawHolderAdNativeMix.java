// Stand-in for the content SDK's internal DrawHolderAdNativeMix (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class DrawHolderAdNativeMix {
}
