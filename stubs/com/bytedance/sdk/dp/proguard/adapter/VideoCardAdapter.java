// Stand-in for the content SDK's card strip adapter callbacks.
package com.bytedance.sdk.dp.proguard.adapter;

import android.view.View;

import com.bytedance.sdk.dp.proguard.holder.ItemHolder;

public class VideoCardAdapter {
    public interface AdapterListener {
        void onItemRangeInserted(int positionStart, int itemCount);

        void onItemRemoved(int index, int count);

        void onDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(View view, Object data, ItemHolder holder, int position);

        boolean onItemLongClick(View view, Object data, ItemHolder holder, int position);
    }
}
