/*
 * Feed row that shows an ad AdManager already holds for this item's ad slot, inside a frame,
 * optionally with side margins and rounded corners. Unlike MixAdItem, it asks AdManager.getAd for
 * the ad on every bind instead of loading and caching one. It keeps no holder or player, so there
 * is no unbind cleanup. A selection in the ad's interaction dialog removes the row through the
 * item listener.
 */
package com.bytedance.sdk.dp.proguard.feed;

import android.app.Activity;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.ad.AdManager;
import com.bytedance.sdk.dp.proguard.ad.AdVideoPlayer;
import com.bytedance.sdk.dp.proguard.adapter.BinderHolder;
import com.bytedance.sdk.dp.proguard.model.AdItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;

class NewsAdItem extends BaseFeedItem<AdItem> {

    /**
     * Set by the constructor. It turns on both the 12 dp side margins and the rounded white card
     * styling.
     */
    protected boolean withMargin = false;

    public NewsAdItem(AdItem item, boolean withMargin) {
        super(item);
        this.withMargin = withMargin;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad;
    }

    @Override
    public void initItemView(View itemView) {
        if (withMargin) {
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            if (layoutParams != null) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) layoutParams;
                params.leftMargin = ScreenUtils.dp2px(12f);
                params.rightMargin = ScreenUtils.dp2px(12f);
                itemView.setLayoutParams(layoutParams);
            }
        }
    }

    @Override
    public void bind(BinderHolder holder) {
        FrameLayout adLayout = (FrameLayout) holder.getView(R.id.ttdp_news_item_ad_frame);
        // With no ad available, bind returns before any styling, leaving the row untouched.
        AdVideoPlayer player = AdManager.getInstance().getAd(adSlot);
        if (player == null) {
            return;
        }

        if (withMargin) {
            holder.itemView.setBackgroundColor(InnerManager.getContext().getResources().getColor(R.color.ttdp_white_color));
            holder.itemView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), ScreenUtils.dp2px(15f));
                }
            });
            holder.itemView.setClipToOutline(true);
        }
        // Registers the listener on every bind, because each bind may receive a different player.
        registerAdListener(holder, player);
        View adView = player.getView();
        // The frame is cleared first, so it holds only the current ad's view.
        if (adView != null) {
            adLayout.removeAllViews();
            adLayout.addView(adView);
        }


    }

    private void registerAdListener(BinderHolder holder, AdVideoPlayer player) {
        if (player == null || holder == null) {
            return;
        }
        Activity activity = null;
        // An Activity context is required. With any other context no listener is registered, so
        // selections will not remove the row.
        if (holder.itemView.getContext() instanceof Activity) {
            activity = (Activity) holder.itemView.getContext();
        }
        if (activity == null) {
            return;
        }
        player.setInteractionListener(activity, new AdVideoPlayer.AdInteractionListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onRefuse() {

            }

            @Override
            public void onSelected(int position, String value) {
                // Any selection removes the row, whatever position or value it carries, and null
                // is passed as the first argument.
                if (NewsAdItem.this.itemListener != null) {
                    NewsAdItem.this.itemListener.onItemRemoved(null, NewsAdItem.this.data);
                }
            }

            @Override
            public void onShow() {

            }
        });
    }
}
