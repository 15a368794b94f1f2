// Stand-in for the content SDK's two-column video grid adapter (cells drawn by GridVideoItemProvider).
package com.bytedance.sdk.dp.proguard.grid;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.proguard.adapter.MultiItemAdapter;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class GridAdapter extends MultiItemAdapter {
    public interface OnCloseListener {
        void onClose(View view, int position, VideoItem item);
    }

    public GridAdapter(DPWidgetGridParams params, String source, OnCloseListener listener) {
        GridVideoItemProvider provider = new GridVideoItemProvider();
        provider.setGridParams(params, source);
        provider.setListener(listener);
        addDelegate(provider);
    }
}
