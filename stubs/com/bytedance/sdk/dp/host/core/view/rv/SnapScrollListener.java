// Stand-in for the content SDK's scroll listener reporting offsets and snaps.
package com.bytedance.sdk.dp.host.core.view.rv;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SnapScrollListener extends RecyclerView.OnScrollListener {
    private int offset;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        offset += dx;
        onOffsetChanged(offset, dx > 0);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            onSnapped(offset > 0, offset);
        }
    }

    protected void onSnapped(boolean forward, int offset) {
    }

    protected void onOffsetChanged(int offset, boolean forward) {
    }
}
