/*
 * Shows a user's favorite videos as a three-column grid of cover images with like counts, on a
 * base adapter that supplies the item list and the view model. The cell size is computed once in
 * the constructor and then applied both to each inflated cell and to the cover bitmap, so the two
 * match. Clicks go to a listener that reads this adapter's items, profile parameters, view model
 * and extra parameters.
 */
package com.bytedance.sdk.dp.proguard.follow;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetUserProfileParam;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.model.ImageInfo;
import com.bytedance.sdk.dp.proguard.imageloader.ImageLoader;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.TextUtils2;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.List;
import java.util.Map;

public class FavoriteVideoAdapter extends BaseHomePageAdapter<VideoItem> {
    /**
     * Cell size in pixels. It stays 0 if the computed width rounds down to 0, and a 0 tells
     * onCreateItemViewHolder to keep the layout's own size.
     */
    private int itemWidth = 0;
    private int itemHeight = 0;

    final DPWidgetUserProfileParam profileParam;
    Map<String,Object> extraParams;

    public FavoriteVideoAdapter(DPHomePageViewModel viewModel, DPWidgetUserProfileParam profileParam, Map<String,Object> extraParams) {
        super(viewModel, DPWidgetUserProfileParam.PageType.USER_FAVORITE_VIDEO_PAGE);
        this.profileParam = profileParam;
        this.extraParams= extraParams;
        computeItemSize();
    }

    // Three columns with 2dp spacing, cover aspect ratio 124:165
    private void computeItemSize() {
        // The profile width, in dp, is used only when both width and height are nonzero; otherwise
        // the screen width in pixels is used. One 2dp gap is subtracted and the rest is split
        // three ways. Example, assuming dp2px scales by a density of 3: a width of 360 gives (1080
        // - 6) / 3 = 358, so itemWidth is 358 and itemHeight is 165 * 358 / 124 = 476.37,
        // truncated to 476.
        int width =profileParam.mWidth;
        int height = profileParam.mHeight;
        if(width!=0&&height!=0) {
            float itemWidthF = (ScreenUtils.dp2px(width) - ScreenUtils.dp2px(2.0F)) * 1.f / 3f;
            itemWidth = (int) (itemWidthF);
            itemHeight = (int) (165f * itemWidthF / 124f);
        }else {
            float itemWidthF = (ScreenUtils.getScreenWidth(InnerManager.getContext()) - ScreenUtils.dp2px(2.0F)) * 1.f / 3f;
            itemWidth=(int)(itemWidthF);
            itemHeight = (int) (165f * itemWidthF / 124f);
        }
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ttdp_item_favaorite_video, parent, false);

        // Sizing is skipped when either size is 0, so the cell keeps its layout-file size.
        // Inflating with the parent but without attaching usually gives the view layout params;
        // the null branch covers a view that has none.
        if(itemWidth>0 && itemHeight>0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = itemWidth;
                layoutParams.height = itemHeight;
            } else {
                layoutParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
            }
            view.setLayoutParams(layoutParams);
        }
        return new FavoriteVideoViewHolder(view);
    }

    @Override
    protected void onBindItemViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        FavoriteVideoViewHolder videoHolder = (FavoriteVideoViewHolder)holder;
        // The position must be within the items list from the base class.
        VideoItem videoItem = items.get(position);

        bindCover(videoHolder, videoItem);

        // A new listener is set on every bind. It keeps the holder rather than the position, so a
        // click reads the holder's current position even after items move.
        videoHolder.coverView.setOnClickListener(new FavoriteVideoClickListener(this, holder));

        videoHolder.likeCountView.setText(TextUtils2.formatCount(videoItem.getLikeCount(), 2));
    }


    /**
     * Only the first cover image is loaded, and only when its URL is non-empty. RGB_565 uses 2
     * bytes per pixel instead of the 4 used by ARGB_8888. Resizing to the cell size with center
     * crop fills the cell without stretching.
     */
    private void bindCover(FavoriteVideoViewHolder holder, VideoItem videoItem) {
        Context context = holder.itemView.getContext();
        List<ImageInfo> images = videoItem.getCoverImages();
        if (images != null && !images.isEmpty()) {
            String url = images.get(0).getUrl();
            if (!TextUtils.isEmpty(url)) {
                ImageLoader.with(context)
                        .load(url)
                        .tag("home_page")
                        .config(Bitmap.Config.RGB_565)
                        .resize(itemWidth, itemHeight)
                        .centerCrop()
                        .into(holder.coverView);
            }
        }
    }


    /**
     * Finds the cover and like-count views once per inflated cell, so each bind reuses them.
     */
    private static class FavoriteVideoViewHolder extends RecyclerView.ViewHolder {
        private final ImageView coverView;
        private final TextView likeCountView;

        public FavoriteVideoViewHolder(@NonNull View itemView) {
            super(itemView);

            coverView = itemView.findViewById(R.id.ttdp_grid_item_cover);
            likeCountView = itemView.findViewById(R.id.ttdp_like_count);
        }
    }
}
