// Stand-in for the content SDK's draw-feed native ad holder: the views and state its click listeners drive.
package com.bytedance.sdk.dp.proguard.ad;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bytedance.sdk.dp.proguard.advert.AdVideoPlayer;

public class DrawHolderAdNative {
    public boolean clickEnabled = true;
    public boolean overlayMode;
    public boolean animating;
    public boolean expanded;
    public int layoutMode;
    public AdVideoPlayer controller;
    public View overlayButton;
    public View contentView;
    public DrawMarqueeView titleView;
    public View compactLayout;
    public View fullLayout;
    public View bottomBar;
    public View expandButton;
    public View card;
    public int shownIndex = -1;

    public void hideContent() {
        titleView.setMarqueeVisible(false);
    }

    public Animation createShowAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(200);
        return animation;
    }

    public void showCard(AdVideoPlayer player) {
        if (card != null) {
            card.setVisibility(View.VISIBLE);
        }
    }

    public void clearCard() {
        if (card != null) {
            card.setVisibility(View.GONE);
        }
    }

    public void resetProgress() {
        animating = false;
    }

    public void hideDetails() {
        compactLayout.setVisibility(View.GONE);
        fullLayout.setVisibility(View.GONE);
    }

    public void hideExtras() {
        bottomBar.setVisibility(View.GONE);
        expandButton.setVisibility(View.VISIBLE);
    }

    public void bindCard(AdVideoPlayer player) {
        controller = player;
    }

    /** Shows (or hides) the ad card of the item at index. */
    public static void access$16400(DrawHolderAdNative holder, boolean show, AdVideoPlayer player, int index) {
        holder.shownIndex = show ? index : -1;
        if (show) {
            holder.showCard(player);
        } else {
            holder.clearCard();
        }
    }
}
