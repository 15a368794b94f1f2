// Stand-in for the content SDK's click listener of a feed item.
package com.bytedance.sdk.dp.proguard.listener;

import android.view.View;

public abstract class ItemClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        onItemClick(v);
    }

    public abstract void onItemClick(View v);
}
