/*
 * Exposes a short-video card list to the host feed through BaseCardItem. The constructor only
 * stores its inputs. getView builds the VideoCardView from them on the first call and reuses it
 * afterwards. resumeView and pauseView start and stop its auto play, and do nothing until getView
 * has run. destroy releases AdManager entries keyed by the params' hash code, and reportShow sends
 * one show event for the card.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;

import com.bytedance.sdk.dp.DPComponentPosition;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.host.core.base.BaseCardItem;
import com.bytedance.sdk.dp.proguard.ad.AdManager;
import com.bytedance.sdk.dp.proguard.ad.AdRequest;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.AutoPlayer;
import com.bytedance.sdk.dp.proguard.report.CardReport;
import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.List;

public class FeedVideoCard extends BaseCardItem {
    private VideoCardView cardView;
    private DPWidgetVideoCardParams cardParams;
    private AutoPlayer.AutoPlayListener feedListener;
    private List<Object> videoItems;
    private List<Object> adItems;
    private int position;
    private AdRequest adParams;
    private String scene;

    @Override // com.bytedance.sdk.dp.host.core.base.BaseCardItem
    public int getCommentCount() {
        return 0;
    }

    @Override // com.bytedance.sdk.dp.host.core.base.BaseCardItem
    public long getPublishTime() {
        return 0L;
    }

    @Override // com.bytedance.sdk.dp.host.core.base.BaseCardItem
    public String getTitle() {
        return "";
    }

    @Override // com.bytedance.sdk.dp.host.core.base.BaseCardItem
    public String getUserName() {
        return null;
    }

    public FeedVideoCard(List<Object> videoItems, List<Object> adItems,
                         DPWidgetVideoCardParams params, int position, AdRequest adParams,
                         String scene, AutoPlayer.AutoPlayListener listener) {
        this.videoItems = videoItems;
        this.adItems = adItems;
        this.adParams = adParams;
        this.position = position;
        this.cardParams = params;
        this.scene = scene;
        this.feedListener = listener;
    }

    public void resumeView() {
        VideoCardView videoCardView = this.cardView;
        if (videoCardView != null) {
            videoCardView.startAutoPlay();
        }
    }

    public void pauseView() {
        VideoCardView videoCardView = this.cardView;
        if (videoCardView != null) {
            videoCardView.stopAutoPlay();
        }
    }

    @Override // com.bytedance.sdk.dp.host.core.base.BaseCardItem
    public void destroy() {
        if (this.cardParams != null) {
            // The release key is cardParams.hashCode(). With no params, nothing is released.
            AdManager.getInstance().release(this.cardParams.hashCode());
        }
    }

    @Override // com.bytedance.sdk.dp.host.core.base.BaseCardItem
    public View getView() {
        if (this.cardView == null) {
            // Created lazily with InnerManager's context, so building the card does no view work
            // until the host asks for its view.
            this.cardView = VideoCardView.create(InnerManager.getContext(), this.cardParams, this.videoItems, this.adItems, this.position, this.adParams, this.scene, this.feedListener);
        }
        return this.cardView;
    }

    @Override // com.bytedance.sdk.dp.host.core.base.BaseCardItem
    public void reportShow() {
        super.reportShow();
        DPWidgetVideoCardParams dPWidgetVideoCardParams = this.cardParams;
        DPComponentPosition dPComponentPosition = dPWidgetVideoCardParams.mComponentPosition;
        String str = dPWidgetVideoCardParams.mScene;
        List<Object> list = this.videoItems;
        // cardParams must be non-null here, unlike in destroy. When the list is non-empty, its
        // first element is cast to VideoItem and reported, so it must be a VideoItem. A null or
        // empty list reports null.
        CardReport.reportShow("video_short_card", dPComponentPosition, str, (list == null || list.isEmpty()) ? null : (VideoItem) this.videoItems.get(0), null);
    }
}
