// Stand-in for the content SDK's internal AdStatsHelper (not available).
package com.bytedance.sdk.dp.proguard.helper;

public class AdStatsHelper {
}
