/*
 * Binds one video into a cell of an author's video grid, sizing the cell from the list's width and
 * requesting a cover image scaled to half that size. Each cell is a third of the list's width and
 * taller than it is wide, at a 165:125 ratio, and its label shows the formatted like count.
 */
package com.bytedance.sdk.dp.proguard.author;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.binder.BinderHolder;
import com.bytedance.sdk.dp.proguard.binder.DrawBinder;
import com.bytedance.sdk.dp.proguard.model.ImageInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.TextUtils2;

class AuthorVideoItem extends DrawBinder<VideoItem> {
    private RecyclerView recyclerView;

    public AuthorVideoItem(VideoItem item, RecyclerView recyclerView) {
        super(item);
        this.recyclerView = recyclerView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_author2_video;
    }

    @Override
    public void adjustCoverHeight(View view) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams != null) {
            // Integer division runs left to right: a 750-pixel list gives 750/3 = 250, then
            // 250*165 = 41250, then /125 = 330. A list that is not yet measured has width 0, which
            // gives height 0.
            layoutParams.height = recyclerView.getWidth() / 3 * 165 / 125;
            view.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void bindItem(BinderHolder holder) {
        holder.setText(R.id.ttdp_item_author2_like, TextUtils2.formatCount(item.getLikeCount(), 2));

        String url = null;
        if (item.getCover() != null) {
            url = item.getCover().getUrl();
        }
        // fall back to the first image of the list
        if (url == null && item.getImageList() != null && !item.getImageList().isEmpty()) {
            url = ((ImageInfo) item.getImageList().get(0)).getUrl();
        }

        int maxWidth = recyclerView.getWidth() / 3;
        int maxHeight = maxWidth * 165 / 125;
        // The image is requested at half the cell size, so a 750-pixel list asks for 125 by 165.
        // The url stays null when there is neither a cover nor an image list.
        holder.loadImage(R.id.ttdp_item_author2_cover, url, maxWidth / 2, maxHeight / 2);
    }
}
