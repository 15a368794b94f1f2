// Stand-in for the content SDK's internal BinderHolder (not available).
package com.bytedance.sdk.dp.proguard.adapter;

public class BinderHolder {
}
