/*
 * Places a video ad into one card slot of the list. createView inflates the ad layout and sizes it
 * from the card height and from a width held in the static currentWidth, which every instance
 * shares. bindViewHolder fetches a player from AdManager with the AdRequest stored by setAdParams,
 * hooks an error callback to the card action listener, and swaps the player's view into the frame.
 * setCardParams must run before createView and before binding, because both read the params
 * without a null check.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.AdItem;
import com.bytedance.sdk.dp.proguard.ad.AdManager;
import com.bytedance.sdk.dp.proguard.ad.AdRequest;
import com.bytedance.sdk.dp.proguard.ad.AdVideoPlayer;
import com.bytedance.sdk.dp.proguard.ad.AdViewUtils;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.UIUtils;

class AdCardItem extends BaseItemAdapter {
    private DPWidgetVideoCardParams cardParams;
    private VideoCardCallbacks.CardActionListener adClickListener;
    // Shared by all instances; updated by the size helpers below.
    private static int currentWidth = 0;
    private AdRequest adParams;
    private RecyclerView recyclerView;

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public void bindViewHolder(ItemHolder itemHolder, Object obj, int i) {
        final FrameLayout frameLayout = (FrameLayout) itemHolder.findView(R.id.ttdp_video_card_item_ad_frame);
        // Clipping children to the frame's outline needs API 21, so older devices skip this step
        // and draw the ad unclipped.
        if (Build.VERSION.SDK_INT >= 21) {
            frameLayout.setClipToOutline(true);
        }
        // If no ad is available for this request, the method returns early and the holder keeps
        // whatever the frame already shows, including an ad from an earlier bind.
        AdVideoPlayer adPlayer = AdManager.getInstance().getAd(this.adParams);
        if (adPlayer == null) {
            return;
        }
        // The listener is set before the view goes into the frame, and it captures the adapter
        // position so an error can be reported for this slot.
        renderAd(itemHolder, adPlayer, i);
        View adView = adPlayer.getAdView();
        if (adView != null) {
            // Clearing first drops a recycled holder's previous ad. It also detaches this ad view
            // if it already sits in this frame, since addView throws for a child that still has a
            // parent.
            frameLayout.removeAllViews();
            frameLayout.addView(adView);
            AdViewUtils.adjustAdView(frameLayout);
        }
    }

    /**
     * Does nothing without a player, a holder or a host activity, so no callback is set in those
     * cases. Only onError acts: it calls the card action listener with a null item and position i.
     * The show, click and close callbacks are empty.
     */
    private void renderAd(ItemHolder itemHolder, AdVideoPlayer adVideoPlayer, final int i) {
        if (adVideoPlayer == null || itemHolder == null || this.cardParams.mActivity == null) {
            return;
        }
        adVideoPlayer.setInteractionListener(this.cardParams.mActivity, new AdVideoPlayer.AdInteractionListener() {
            @Override // com.bytedance.sdk.dp.proguard.ad.AdVideoPlayer.AdInteractionListener
            public void onAdShow() {
            }

            @Override // com.bytedance.sdk.dp.proguard.ad.AdVideoPlayer.AdInteractionListener
            public void onAdClick() {
            }

            @Override // com.bytedance.sdk.dp.proguard.ad.AdVideoPlayer.AdInteractionListener
            public void onAdClose() {
            }

            @Override // com.bytedance.sdk.dp.proguard.ad.AdVideoPlayer.AdInteractionListener
            public void onError(int i2, String str) {
                if (AdCardItem.this.adClickListener != null) {
                    AdCardItem.this.adClickListener.onCardAction(null, i);
                }
            }
        });
    }

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public Object createView() {
        View inflate = LayoutInflater.from(InnerManager.getContext()).inflate(R.layout.ttdp_item_video_card_ad, this.recyclerView, false);
        ViewGroup.LayoutParams layoutParams = inflate.getLayoutParams();
        if (layoutParams != null) {
            // computeAdHeight returns dp because it applies px2dp to the item height, so both
            // sizes are converted back to pixels here. The width follows from the height: a 300 dp
            // height gives (int)(300 * 0.56) = 168 dp wide.
            layoutParams.height = UIUtils.dp2px(computeAdHeight(currentWidth, this.cardParams.mCardHeight));
            layoutParams.width = UIUtils.dp2px(computeAdWidth(currentWidth, this.cardParams.mCardHeight));
            inflate.setLayoutParams(layoutParams);
        }
        return inflate;
    }

    /**
     * A nonzero width that differs from the stored one replaces currentWidth for every instance,
     * while zero keeps the old value. The result is the ad height in dp times 0.56, truncated.
     */
    public static int computeAdWidth(int width, int playerHeight) {
        if (currentWidth != width && width != 0) {
            currentWidth = width;
        }
        return (int) (computeAdHeight(currentWidth, playerHeight) * 0.56d);
    }

    /**
     * The first argument updates currentWidth under the same rule as computeAdWidth. The stored
     * value is then passed as the first argument of VideoCardItem.computeItemHeight, and the pixel
     * result is turned into dp.
     */
    public static int computeAdHeight(int cardStyle, int playerHeight) {
        int i = currentWidth;
        if (i != cardStyle && cardStyle != 0) {
            currentWidth = cardStyle;
        }
        return UIUtils.px2dp(VideoCardItem.computeItemHeight(currentWidth, playerHeight));
    }

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public boolean matches(Object obj, int i) {
        return obj instanceof AdItem;
    }

    /**
     * Writes the static field, so the new value applies to every AdCardItem, not just this one.
     */
    public void setCurrentWidth(int i) {
        currentWidth = i;
    }

    public void setCardParams(DPWidgetVideoCardParams dPWidgetVideoCardParams) {
        this.cardParams = dPWidgetVideoCardParams;
    }

    public void setAdParams(AdRequest adRequest) {
        this.adParams = adRequest;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * This listener is only invoked from the ad error callback set in renderAd.
     */
    public void setAdClickListener(VideoCardCallbacks.CardActionListener cardActionListener) {
        this.adClickListener = cardActionListener;
    }
}
