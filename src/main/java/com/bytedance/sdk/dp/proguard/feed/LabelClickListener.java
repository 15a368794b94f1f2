/*
 * Click handler for one label chip. It passes its label to the adapter's listener, which it reads
 * at click time, and does nothing when no listener is set.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.view.View;

import com.bytedance.sdk.dp.proguard.model.DislikeLabel;

class LabelClickListener implements View.OnClickListener {
    final DislikeLabelDialog.LabelAdapter adapter;
    final DislikeLabel label;

    LabelClickListener(DislikeLabelDialog.LabelAdapter adapter, DislikeLabel label) {
        this.adapter = adapter;
        this.label = label;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onSelect(label);
        }
    }
}
