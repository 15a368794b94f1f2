// Stand-in for the content SDK's list view holder under another name (same as adapter.ItemHolder).
package com.bytedance.sdk.dp.proguard.holder;

import android.view.View;

public class ItemHolder extends com.bytedance.sdk.dp.proguard.adapter.ItemHolder {
    public ItemHolder(View itemView) {
        super(itemView);
    }
}
