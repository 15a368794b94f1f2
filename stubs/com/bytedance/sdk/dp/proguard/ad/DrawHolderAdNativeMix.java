// Stand-in for the content SDK's draw-feed mixed native ad holder: the views and state its click listeners drive.
package com.bytedance.sdk.dp.proguard.ad;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.bytedance.sdk.dp.proguard.adcore.AdVideoPlayer;

public class DrawHolderAdNativeMix {
    public boolean marqueeShown;
    public int layoutMode;
    public View primaryTipView;
    public View secondaryTipView;
    public View tipContainer;
    public View toggleView;
    public DrawMarqueeView marqueeView;
    public boolean mixPanelEnabled = true;
    public boolean mixPanelShown;
    public AdVideoPlayer videoPlayer;
    public View expandButton;
    public boolean switching;
    public View mixPanelView;
    public Context appContext;
    public String adSlotId;
    public int shownPosition = -1;
    public int loads;

    public void hideMixPanel() {
        mixPanelShown = false;
    }

    public Animation createShowAnimation() {
        AlphaAnimation animation = new AlphaAnimation(0f, 1f);
        animation.setDuration(200);
        return animation;
    }

    public void bindPlayer(AdVideoPlayer player) {
        videoPlayer = player;
        mixPanelShown = true;
    }

    public void hideCard() {
        tipContainer.setVisibility(View.GONE);
    }

    public void clearCache() {
        shownPosition = -1;
    }

    public void resetMarquee() {
        marqueeView.pauseMarquee();
    }

    public void resetCounters() {
        loads = 0;
    }

    public void loadPlayerData(AdVideoPlayer player) {
        videoPlayer = player;
        loads++;
    }

    /** Shows (or hides) the mixed ad of the item at position. */
    public static void access$17100(DrawHolderAdNativeMix holder, boolean show, AdVideoPlayer player, int position) {
        holder.shownPosition = show ? position : -1;
        if (show) {
            holder.tipContainer.setVisibility(View.VISIBLE);
        }
    }
}
