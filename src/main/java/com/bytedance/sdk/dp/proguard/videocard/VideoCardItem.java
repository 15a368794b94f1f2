/*
 * Shows one VideoItem as a card. createView inflates the card layout, sized by computeItemWidth
 * and computeItemHeight from the card style and card height. bindViewHolder fills in the cover,
 * the title and a dislike control. That control is either the host's view from the listener's
 * DPVideoCardDislikeView or the layout's own button; both send clicks to a DislikeOnClickListener.
 * cardParams is package-visible because that listener reads it at click time, and it must be set
 * before createView or bindViewHolder.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.DPVideoCardDislikeView;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.report.CategoryHelper;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.ImageInfo;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.event.ItemChangeEvent;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.TextUtils2;
import com.bytedance.sdk.dp.utils.UIUtils;

import java.util.List;

class VideoCardItem extends BaseItemAdapter {
    private int cardStyle;
    DPWidgetVideoCardParams cardParams;
    private RecyclerView recyclerView;
    private String scene;

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public void bindViewHolder(ItemHolder itemHolder, Object obj, int i) {
        String str;
        if (itemHolder == null || !(obj instanceof VideoItem)) {
            return;
        }
        final VideoItem videoItem = (VideoItem) obj;
        List<ImageInfo> images = videoItem.getCoverImages();
        // Uses the first cover image's URL. With no images, a null URL is passed to setImage.
        if (images != null && !videoItem.getCoverImages().isEmpty()) {
            str = videoItem.getCoverImages().get(0).getUrl();
        } else {
            str = null;
        }
        // The image is requested at half the card's pixel size, for example 355 by 482 for a 711
        // by 964 card.
        itemHolder.setImage(R.id.ttdp_video_card_item_iv, str, computeItemWidth(this.cardStyle, this.cardParams.mCardHeight) / 2, computeItemHeight(this.cardStyle, this.cardParams.mCardHeight) / 2);
        itemHolder.setText(R.id.ttdp_video_card_item_tv, (CharSequence) TextUtils2.truncate(videoItem.getTitle(), 24));
        // Applies only in card style 1 with the extra-large font. Unit 0 is COMPLEX_UNIT_PX, so
        // the dimension is used as raw pixels.
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL && this.cardStyle == 1) {
            ((TextView) itemHolder.itemView.findViewById(R.id.ttdp_video_card_item_tv)).setTextSize(0, itemHolder.itemView.getResources().getDimension(R.dimen.ttdp_video_card_text_size_xl));
        }
        RelativeLayout relativeLayout = (RelativeLayout) itemHolder.findView(R.id.ttdp_rl_dislike_container);
        IDPVideoCardListener iDPVideoCardListener = this.cardParams.mListener;
        DPVideoCardDislikeView videoCardDislikeView = iDPVideoCardListener != null ? iDPVideoCardListener.getVideoCardDislikeView() : null;
        View dislikeView = videoCardDislikeView != null ? videoCardDislikeView.getDislikeView() : null;
        final View dislikeButton = itemHolder.findView(R.id.ttdp_item_dislike);
        // Captures the item and the bind-time position. onDislike reports the dislike, then posts
        // an ItemChangeEvent for this item on the EventBus.
        DPVideoCardDislikeView.DislikeCallback dislikeCallback = new DPVideoCardDislikeView.DislikeCallback() {
            @Override // com.bytedance.sdk.dp.DPVideoCardDislikeView.DislikeCallback
            public void onDislike() {
                ItemChangeEvent itemChangeEvent = new ItemChangeEvent();
                itemChangeEvent.setItem(videoItem);
                CategoryHelper.reportDislike(VideoCardItem.this.scene, VideoCardItem.this.cardParams.mScene, null, videoItem, 3, i, "list");
                EventBus.getInstance().post(itemChangeEvent);
            }
        };
        // The built-in button is passed as the fallback window's anchor in both branches,
        // including when it is hidden.
        final DislikeOnClickListener dislikeOnClickListener = new DislikeOnClickListener(this, videoCardDislikeView, dislikeCallback, dislikeButton);
        if (dislikeView != null) {
            // 8 is View.GONE and 0 is View.VISIBLE: with a host view, the built-in button is
            // hidden and the container is shown.
            dislikeButton.setVisibility(8);
            relativeLayout.setVisibility(0);
            // The host view may still be attached somewhere else. addView throws for a child that
            // already has a parent, so it is detached first.
            if (dislikeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) dislikeView.getParent()).removeView(dislikeView);
            }
            relativeLayout.removeAllViews();
            relativeLayout.addView(dislikeView);
            dislikeView.setOnClickListener(dislikeOnClickListener);
        } else {
            // Without a host view, the built-in button takes the clicks, its touch area grows by
            // 10 dp, and the container is hidden.
            dislikeButton.setVisibility(0);
            dislikeButton.setOnClickListener(dislikeOnClickListener);
            relativeLayout.setVisibility(8);
            UIUtils.expandTouchArea(dislikeButton, UIUtils.dp2px(10.0f));
        }
    }

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public boolean matches(Object obj, int i) {
        return obj instanceof VideoItem;
    }

    /**
     * Uses the same formulas as EmptyCardItem. On a 1080 px screen, style 2 gives a width of 417,
     * and computeItemHeight turns that into (int)(417 * 1.3562753) = 565.
     */
    public static int computeItemWidth(int cardStyle, int playerHeight) {
        float f;
        if (cardStyle == 2) {
            f = 2.586207f;
        } else {
            f = 1.5182186f;
        }
        if (cardStyle != 3 || playerHeight <= 0) {
            return (int) (UIUtils.getScreenWidth(InnerManager.getContext()) / f);
        }
        return (int) (computeItemHeight(cardStyle, playerHeight) / 1.3562753f);
    }

    public static int computeItemHeight(int cardStyle, int playerHeight) {
        // In style 3 with a card height of 300, the height is dp2px(300) and the screen width is
        // never read.
        return (cardStyle != 3 || playerHeight <= 0) ? (int) (computeItemWidth(cardStyle, playerHeight) * 1.3562753f) : UIUtils.dp2px(playerHeight);
    }

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public Object createView() {
        View inflate = LayoutInflater.from(InnerManager.getContext()).inflate(R.layout.ttdp_video_card_item, this.recyclerView, false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = computeItemWidth(this.cardStyle, this.cardParams.mCardHeight);
            layoutParams.height = computeItemHeight(this.cardStyle, this.cardParams.mCardHeight);
            inflate.setLayoutParams(layoutParams);
        }
        return inflate;
    }

    public void setCardParams(DPWidgetVideoCardParams dPWidgetVideoCardParams) {
        this.cardParams = dPWidgetVideoCardParams;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setScene(String str) {
        this.scene = str;
    }

    public void setCardStyle(int i) {
        this.cardStyle = i;
    }
}
