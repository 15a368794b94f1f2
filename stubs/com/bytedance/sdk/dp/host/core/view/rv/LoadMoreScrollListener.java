// Stand-in for the content SDK's scroll listener that asks for more near the list's end.
package com.bytedance.sdk.dp.host.core.view.rv;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (!recyclerView.canScrollVertically(1) || !recyclerView.canScrollHorizontally(1)) {
            onLoadMore();
        }
    }

    protected void onLoadMore() {
    }
}
