// Stand-in for the content SDK's internal ItemClickListener (not available).
package com.bytedance.sdk.dp.proguard.listener;

public class ItemClickListener {
}
