// Stand-in for the content SDK's internal CategoryHelper (not available).
package com.bytedance.sdk.dp.proguard.monitor;

public class CategoryHelper {
}
