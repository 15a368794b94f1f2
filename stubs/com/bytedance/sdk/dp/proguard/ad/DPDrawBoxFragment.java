// Stand-in for the content SDK's internal DPDrawBoxFragment (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class DPDrawBoxFragment {
}
