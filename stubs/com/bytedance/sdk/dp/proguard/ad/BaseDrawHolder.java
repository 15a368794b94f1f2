// Stand-in for the content SDK's internal BaseDrawHolder (not available).
package com.bytedance.sdk.dp.proguard.ad;

public class BaseDrawHolder<T> {
}
