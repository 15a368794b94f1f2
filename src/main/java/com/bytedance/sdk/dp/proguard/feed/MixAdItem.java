/*
 * Feed row that loads its own ad for a video entry and shows the ad's view inside a frame,
 * optionally as a rounded card with side margins. bind remembers the holder and calls loadAd.
 * loadAd requests an ad when no player is cached and keeps the first player returned; later binds
 * reuse that player through bindAd. unbind clears the holder and destroys the player, so the next
 * bind loads a fresh ad. Choosing an option in the ad's interaction dialog removes this row
 * through the item listener.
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
import com.bytedance.sdk.dp.proguard.ad.AdLoader;
import com.bytedance.sdk.dp.proguard.ad.AdManager;
import com.bytedance.sdk.dp.proguard.ad.AdRequest2;
import com.bytedance.sdk.dp.proguard.ad.AdVideoPlayer;
import com.bytedance.sdk.dp.proguard.adapter.BinderHolder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;

import java.util.List;

class MixAdItem extends BaseFeedItem<VideoItem> {
    /**
     * Non-null only between bind and unbind. The asynchronous load callback checks it to tell
     * whether the row is still bound.
     */
    private BinderHolder holder;
    /**
     * Cached ad for this row. It is null until a load succeeds and becomes null again after
     * unbind.
     */
    private AdVideoPlayer player;
    private boolean rounded;

    public MixAdItem(VideoItem item, boolean rounded) {
        super(item);
        this.rounded = rounded;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_news_ad_mix;
    }

    @Override
    public void initItemView(View itemView) {
        // Adds 12 dp margins on both sides. The cast requires the item view to sit in a
        // RecyclerView, and the params are set back so the change takes effect.
        if (rounded) {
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
        this.holder = holder;
        if (data == null) {
            return;
        }
        // A white background, an outline with a 15 dp corner radius and clipping together round
        // the card's corners. The outline is computed from the view's current size.
        if (rounded) {
            holder.itemView.setBackgroundColor(InnerManager.getContext().getResources().getColor(R.color.ttdp_white_color));
            holder.itemView.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(new Rect(0, 0, view.getWidth(), view.getHeight()), ScreenUtils.dp2px(15f));
                }
            });
            holder.itemView.setClipToOutline(true);
        }
        loadAd(data);
    }

    private void loadAd(VideoItem item) {
        if (player == null) {
            AdRequest2 request2 = AdRequest2.create()
                    .setAdId(item.getAdId())
                    .setFeed(item);
            // onError does nothing, so a failed load leaves the frame as it was.
            AdManager.getInstance().loadAd(adSlot, request2, new AdLoader.AdLoadCallback() {
                @Override
                public void onError(int codeId, String message) {

                }

                @Override
                public void onAdLoaded(List<AdVideoPlayer> ads) {
                    if (ads != null && !ads.isEmpty()) {
                        // The result arrived after unbind, so the first player is destroyed
                        // instead of cached. Only the first player in the list is ever used.
                        if (holder == null) {
                            ads.get(0).destroy();
                            return;
                        }
                        player = ads.get(0);
                        bindAd();
                    }
                }
            });
        } else {
            bindAd();
        }
    }

    private void bindAd() {
        if (data == null || player == null) {
            return;
        }
        // only attach the ad view if it still belongs to the item shown in this holder
        if (player.getFeed().getGroupId() != data.getGroupId()) {
            return;
        }
        FrameLayout adFrame = (FrameLayout) holder.getView(R.id.ttdp_news_item_ad_frame_mix);
        // The interaction listener is registered again on every bindAd, including reuse of a
        // cached player.
        registerAdListener(holder, player);
        View adView = player.getView();
        // The frame is replaced only when the ad view has no parent. A view still attached
        // elsewhere stays there, and the frame keeps its current contents.
        if (adView != null && adView.getParent() == null) {
            adFrame.removeAllViews();
            adFrame.addView(adView);
        }
    }

    private void registerAdListener(BinderHolder holder, AdVideoPlayer player) {
        if (player == null || holder == null) {
            return;
        }
        Activity activity = null;
        // An Activity context is required. With any other context no listener is registered, and
        // selections in the ad will not remove the row.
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
                if (MixAdItem.this.itemListener != null) {
                    MixAdItem.this.itemListener.onItemRemoved(null, MixAdItem.this.data);
                }
            }

            @Override
            public void onShow() {

            }
        });
    }

    @Override
    public void unbind(BinderHolder holder) {
        // The holder is cleared and the player destroyed, so a load still in flight destroys its
        // result instead of binding it, and the next bind requests a new ad.
        super.unbind(holder);
        this.holder = null;
        if (player != null) {
            player.destroy();
            player = null;
        }
    }
}
