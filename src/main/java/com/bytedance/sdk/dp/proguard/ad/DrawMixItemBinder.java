/*
 * Binds one drama episode into a row of the draw mix dialog list. bind fills the episode title,
 * duration, like count and cover from the VideoItem, then paints the row background from the
 * selected flag. setSelected only stores the flag, so a change shows on the next bind.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.binder.BinderHolder;
import com.bytedance.sdk.dp.proguard.binder.DrawBinder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.TextUtils2;

public class DrawMixItemBinder extends DrawBinder<VideoItem> {

    public DrawMixItemBinder(@NonNull VideoItem data) {
        super(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_draw_mix_dialog_item_view;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void bind(BinderHolder holder) {
        // Items that are not dramas leave every view in the row as it was.
        if (!data.isDrama()) return;

        // 标题和集数
        final String title = "\u7b2c" + data.getDrama().getIndex() + "\u96c6 | " + data.getTitle();
        final SpannableString titleSpan = new SpannableString(title);
        // Dims only the single '|' character, to white at alpha 127 of 255. The separator comes
        // right after the numeric index, so indexOf finds it even when the title itself contains a
        // '|'.
        titleSpan.setSpan(new ForegroundColorSpan(Color.argb(127, 255, 255, 255)), title.indexOf("|"), title.indexOf("|") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ((TextView)holder.getView(R.id.ttdp_video_title)).setText(titleSpan);

        // 视频时长
        holder.setText(R.id.ttdp_video_duration, TextUtils2.formatDuration(data.getVideoDuration()));

        // 点赞数
        if (data.getAuthor() != null) {
            // The like count is written only when an author is present; otherwise the view keeps
            // its earlier text.
            holder.setText(R.id.ttdp_video_like_count, TextUtils2.formatCount(data.getLikeCount(), 2));
        }

        // 封面
        String cover = null;
        if (data.getCoverImage() != null) cover = data.getCoverImage().getUrl();
        // When there is no cover image or its URL is null, the first entry of the image list is
        // used instead. cover stays null if both are missing.
        if(cover == null && data.getImageList() != null && !data.getImageList().isEmpty()) {
            cover = data.getImageList().get(0).getUrl();
        }

        final DPRoundImageView coverImage = (DPRoundImageView) holder.getView(R.id.ttdp_video_cover);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        coverImage.setCornerRadius(2);

        ImageLoader
                .with(InnerManager.getContext())
                .load(cover)
                .tag("draw_video")
                .config(Bitmap.Config.RGB_565)
                .fit()
                .centerCrop()
                .into(coverImage);

        // Selected rows get a faint translucent white (alpha 0x0F); all other rows get an opaque
        // dark color.
        if (selected) {
            holder.getView(R.id.ttdp_draw_mix_item_layout).setBackgroundColor(0x0FFFFFFF);
        } else {
            holder.getView(R.id.ttdp_draw_mix_item_layout).setBackgroundColor(0xFF1A1B20);
        }
    }



    private boolean selected;
}
