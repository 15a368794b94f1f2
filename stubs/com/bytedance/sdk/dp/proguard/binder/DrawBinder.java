// Stand-in for the content SDK's internal DrawBinder (not available).
package com.bytedance.sdk.dp.proguard.binder;

public class DrawBinder<T> {
}
