// Stand-in for the content SDK's internal ItemAdapter (not available).
package com.bytedance.sdk.dp.proguard.adapter;

public class ItemAdapter {
    public interface ItemClickListener {
    }
}
