// Stand-in for the content SDK's internal DPDrawFragment (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class DPDrawFragment {
}
