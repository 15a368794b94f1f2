// Stand-in for the content SDK's internal VideoCardAdapter (not available).
package com.bytedance.sdk.dp.proguard.adapter;

public class VideoCardAdapter {
    public interface AdapterListener {
    }
    public static class ItemClickListener {
    }
}
