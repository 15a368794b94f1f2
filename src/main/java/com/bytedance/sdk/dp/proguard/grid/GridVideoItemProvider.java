/*
 * Creates and fills the grid's video cells for a BaseItemAdapter. createView inflates a cell sized
 * from the RecyclerView's width, and isSupportedItem claims only VideoItem data. bindView writes
 * the cover, title, author, like count and avatar into the holder and attaches a close listener.
 * setRecyclerView should come before createView, and setListener before any close tap, because the
 * close listener calls the stored listener.
 */
package com.bytedance.sdk.dp.proguard.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.config.DPConfig;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;
import com.bytedance.sdk.dp.utils.TextUtils2;

class GridVideoItemProvider extends BaseItemAdapter {
    private DPWidgetGridParams gridParams;
    private String source;
    private RecyclerView recyclerView;

    /**
     * Half the parent width minus one dp of gap. For example, with a width of 1080 px and dp2px(1)
     * = 3, this gives 540 − 3 = 537.
     */
    public static int getCoverWidth(int parentWidth) {
        return (parentWidth / 2) - ScreenUtils.dp2px(1.0F);
    }

    /**
     * Height comes from the width by a fixed ratio and is truncated to int: 537 × 1.6149733 ≈
     * 867.24, which gives 867.
     */
    public static int getCoverHeight(int parentWidth) {
        return (int) (getCoverWidth(parentWidth) * 1.6149733F);
    }

    GridAdapter.OnCloseListener listener;

    public void setListener(GridAdapter.OnCloseListener listener) {
        this.listener = listener;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setGridParams(DPWidgetGridParams params, String source) {
        this.gridParams = params;
        this.source = source;
    }

    @Override
    public Object createView() {

        // Inflating against the RecyclerView without attaching gives the view layout params of the
        // RecyclerView's type. With a null RecyclerView the view has none, and sizing is skipped.
        View view = LayoutInflater.from(InnerManager.getContext()).inflate(R.layout.ttdp_item_grid_video, recyclerView, false);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            int width = recyclerView.getWidth();
            // A width of 0 means the list is not laid out yet, so the layout's own sizes are kept.
            if (width > 0) {
                params.width = getCoverWidth(width);
                params.height = getCoverHeight(width);
            }
            view.setLayoutParams(params);
        }
        return view;
    }

    @Override
    public boolean isSupportedItem(Object data, int position) {
        return data instanceof VideoItem;
    }

    @Override
    public void bindView(ItemHolder holder, Object data, int position) {
        if (holder == null || !(data instanceof VideoItem))
            return;

        VideoItem item = (VideoItem) data;

        String coverRul = null;

        if (item.getCover() != null && item.getCover() != null) {
            coverRul = item.getCover().getUrl();
        }
        // Falls back to the first image when there is no cover or its URL is null. If neither
        // exists, the cover loads with a null URL.
        if (coverRul == null && item.getImages() != null && !item.getImages().isEmpty()) {
            coverRul = item.getImages().get(0).getUrl();
        }
        String userName = null;
        String userAvatar = null;
        if (item.getUser() != null) {
            userName = item.getUser().getName();
            userAvatar = item.getUser().getAvatarUrl();
        }
        holder.setTag(R.id.ttdp_grid_item_layout, item);


        holder.setVisible(R.id.ttdp_grid_item_cover, true);
        // The image is requested at half the screen's width and height, whatever the cell size is.
        holder.loadImage(R.id.ttdp_grid_item_cover, coverRul, ScreenUtils.getScreenWidth(InnerManager.getContext()) / 2, ScreenUtils.getScreenHeight(InnerManager.getContext()) / 2);
        holder.setText(R.id.ttdp_grid_item_desc, item.getTitle());
        holder.setTextSize(R.id.ttdp_grid_item_desc, DPConfig.getInstance().getGridTitleSize());

        holder.setText(R.id.ttdp_grid_item_author, TextUtils2.ellipsize(userName, 12));
        holder.setTextSize(R.id.ttdp_grid_item_author, DPConfig.getInstance().getGridAuthorSize());

        holder.setText(R.id.ttdp_grid_item_like, TextUtils2.formatCount(item.getLikeCount(), 2) + "赞");

        holder.loadImage(R.id.ttdp_grid_item_avatar, userAvatar, ScreenUtils.dp2px(10F), ScreenUtils.dp2px(10F));
        ScreenUtils.expandTouchArea(holder.getView(R.id.ttdp_grid_item_close), ScreenUtils.dp2px(20F));

        // A new listener on every bind keeps the reported position and item matched to the data
        // currently in this holder.
        holder.setOnClickListener(R.id.ttdp_grid_item_close, new GridVideoItemProvider$1(this, holder, position, item));
    }
}
