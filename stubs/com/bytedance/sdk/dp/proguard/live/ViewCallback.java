// Stand-in for the content SDK's internal ViewCallback (not available).
package com.bytedance.sdk.dp.proguard.live;

public class ViewCallback<T> {
}
