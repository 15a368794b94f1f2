/*
 * Binds a news feed item to its row view and handles taps on it. bindViewHolder fills in the
 * title, stick badge, source and comment count using DPConfig styles, tags the row with the item,
 * reports a display event and wires up the dislike button. handleItemClick reports the click and
 * marks the item as read. The bound holder is kept in a field that shouldRefresh and onRefresh
 * read later, so binding has to happen first.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.BinderHolder;
import com.bytedance.sdk.dp.proguard.config.DPConfig;
import com.bytedance.sdk.dp.proguard.common.ActionStateStore;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;
import com.bytedance.sdk.dp.utils.TextUtils2;

import java.util.HashMap;
import java.util.Map;

abstract class NewsItemViewHolder extends BaseFeedItem<VideoItem> {
    private BinderHolder viewHolder;
    protected boolean hasMargin = false;

    public NewsItemViewHolder(VideoItem itemData, boolean hasMargin) {
        super(itemData);
        this.hasMargin = hasMargin;
    }

    /**
     * Returns true when the row's tag is not a VideoItem, holds a different group id, or the
     * refreshable flag is set. It reads the holder from the last bind, so a bindViewHolder call
     * must come first.
     */
    public boolean shouldRefresh() {
        Object holder = viewHolder.getTag(R.id.ttdp_news_item_view_layout);
        return !(holder instanceof VideoItem) || ((VideoItem) holder).getGroupId() != item.getGroupId() || refreshable;
    }

    @Override
    public void applyItemLayout(View view) {
        if (hasMargin) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                // The cast assumes the row sits in a RecyclerView. Both side margins become 12dp,
                // and nothing changes when hasMargin is false or the view has no params yet.
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) params;
                lp.leftMargin = ScreenUtils.dp2px(12.0F);
                lp.rightMargin = ScreenUtils.dp2px(12.0F);
                view.setLayoutParams(lp);
            }
        }

    }

    @Override
    public void bindViewHolder(BinderHolder viewHolder) {
        // Stored before the null check, so even a bind that returns early replaces the holder that
        // shouldRefresh later reads.
        this.viewHolder = viewHolder;
        if (viewHolder == null || this.item == null) {
            return;
        }
        if (hasMargin) {
            viewHolder.itemView.setBackgroundResource(R.drawable.ttdp_shape_meiyou_bg);
        }
        // When the extra-large article font is chosen, the setTextSize calls below are skipped and
        // the layout's own sizes stay.
        boolean isBigSize = (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL);

        final VideoItem itemData = item;
        // The tag lets shouldRefresh tell whether this row still shows the same group id.
        viewHolder.setTag(R.id.ttdp_news_item_view_layout, itemData);

        viewHolder.setText(R.id.ttdp_news_title, itemData.getTitle());
        if (!isBigSize) {
            viewHolder.setTextSize(R.id.ttdp_news_title, DPConfig.getInstance().getNewsTitleSize());
        }
        if (itemData.isStick()) {
            viewHolder.setVisible(R.id.ttdp_news_stick, true)
                    .setTextColor(R.id.ttdp_news_stick, Color.parseColor(DPConfig.getInstance().getNewsStickColor()));
        } else {
            viewHolder.setVisible(R.id.ttdp_news_stick, false);
        }
        // The source passes through TextUtils2.truncate with a limit of 12 before it is shown.
        viewHolder.setText(R.id.ttdp_news_source, TextUtils2.truncate(itemData.getSource(), 12));
        if (!isBigSize) {
            viewHolder.setTextSize(R.id.ttdp_news_source, DPConfig.getInstance().getNewsSourceSize());
        }
        viewHolder.setTextColor(R.id.ttdp_news_source, Color.parseColor(DPConfig.getInstance().getNewsSourceColor()));
        viewHolder.setText(R.id.ttdp_news_comment_count, TextUtils2.formatCount(itemData.getCommentCount(), 2) + "");
        if (!isBigSize) {
            viewHolder.setTextSize(R.id.ttdp_news_comment_count, DPConfig.getInstance().getNewsCommentSize());
        }
        viewHolder.setTextColor(R.id.ttdp_news_comment_count, Color.parseColor(DPConfig.getInstance().getNewsCommentColor()));
        if (!isBigSize) {
            viewHolder.setTextSize(R.id.ttdp_news_comment_text, DPConfig.getInstance().getNewsCommentSize());
        }
        viewHolder.setTextColor(R.id.ttdp_news_comment_text, Color.parseColor(DPConfig.getInstance().getNewsCommentColor()));
        // The title gets the read color when either the item itself or the shared
        // ActionStateStore, keyed by group id, records a click, so the read state holds for a new
        // item object with the same group.
        if (itemData.isClicked() || ActionStateStore.getInstance().isClicked(itemData.getGroupId())) {
            viewHolder.setTextColor(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        } else {
            viewHolder.setTextColor(R.id.ttdp_news_title, Color.parseColor(DPConfig.getInstance().getNewsTitleColor()));
        }
        // A display event with group id, category and entry source goes to the host listener on
        // every bind, not only the first one.
        if (newsParams != null && newsParams.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", itemData.getGroupId());
            map.put("category_name", categoryName);
            map.put("enter_from", EnterFromResolver.resolve(categoryName));
            newsParams.mListener.onDPNewsOtherC(map);
        }
        final View ivDislike = viewHolder.getView(R.id.ttdp_news_item_dislike);
        if (ivDislike == null) {
            return;
        }
        // The touch area grows by 20dp before the visibility check, so it applies even when the
        // button ends up hidden.
        ScreenUtils.expandTouchArea(ivDislike, ScreenUtils.dp2px(20.0F));
        // Dislike is hidden for stuck items, for items that disable it, and when the config switch
        // is 0. Otherwise a new listener carrying this holder and the button is attached on each
        // bind.
        if (itemData.isStick() || itemData.isDislikeDisabled() || DPConfig.getInstance().getNewsDislikeSwitch() == 0) {
            viewHolder.setVisible(R.id.ttdp_news_item_dislike, false);
        } else {
            viewHolder.setVisible(R.id.ttdp_news_item_dislike, true);
            viewHolder.setOnClickListener(R.id.ttdp_news_item_dislike, new DislikeClickListener(this, ivDislike));
        }
    }

    @Override
    public void handleItemClick(final BinderHolder viewHolder, int position) {
        if (item == null) {
            return;
        }
        final VideoItem itemData = item;
        // Special items report without the category name, while the others pass categoryName
        // along.
        if (itemData.isSpecial()) {
            reportClick(newsParams, itemData);
        } else {
            reportClick(categoryName, newsParams, itemData);
        }
        if (newsParams != null && newsParams.mListener != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", itemData.getGroupId());
            map.put("category_name", categoryName);
            map.put("enter_from", EnterFromResolver.resolve(categoryName));
            map.put("content_type", itemData.isVideo() ? "video" : "text");
            map.put("title", itemData.getTitle());
            map.put("video_duration", itemData.getVideoDuration());
            map.put("video_size", itemData.getVideoSize());
            map.put("category", itemData.getCategory());
            if (itemData.getUser() != null) {
                map.put("author_name", itemData.getUser().getName());
            }
            map.put("is_stick", itemData.isStick());
            map.put("cover_list", itemData.getCoverList());
            newsParams.mListener.onDPNewsItemClick(map);
        }
        // Marks the click both on the item and in the shared store, and recolors the title at
        // once, matching the read color bindViewHolder picks on later binds.
        itemData.setClicked(true);
        viewHolder.setTextColor(R.id.ttdp_news_title, InnerManager.getContext().getResources().getColor(R.color.ttdp_news_source_text_color));
        ActionStateStore.getInstance().markClicked(itemData.getGroupId());
    }

    @Override
    public void onRefresh(int position) {
        super.onRefresh(position);
        // For the same item with no refresh flag, only the comment count is rewritten, as the raw
        // number rather than the formatted one, using the config size and color.
        if (!shouldRefresh()) {
            viewHolder.setText(R.id.ttdp_news_comment_count, item.getCommentCount() + "");
            viewHolder.setTextSize(R.id.ttdp_news_comment_count, DPConfig.getInstance().getNewsCommentSize());
            viewHolder.setTextColor(R.id.ttdp_news_comment_count, Color.parseColor(DPConfig.getInstance().getNewsCommentColor()));
        }
    }
}
