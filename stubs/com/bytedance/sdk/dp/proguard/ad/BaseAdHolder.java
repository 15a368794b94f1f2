// Stand-in for the content SDK's internal BaseAdHolder (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class BaseAdHolder {
}
