/*
 * Reports two kinds of exposure for a related-video item: an item show when the item layout
 * becomes visible, and a suggest show when a separate frame does. Listeners are attached in
 * bindData and cleared in onUnbind, so neither view holds a listener between unbind and the next
 * bind. Each report pairs the item template with the page param's template.
 */
package com.kwad.components.ct.horizontal.video.detail.related.item;

import android.view.View;

import com.kwad.components.ct.horizontal.video.detail.related.base.RelatedVideoBasePresenter;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.sdk.R;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.KSRelativeLayout;
import com.kwad.sdk.widget.ViewVisibleListener;

public final class RelatedVideoVisibilityPresenter extends RelatedVideoBasePresenter {
    private KSRelativeLayout mItemView;
    private KSFrameLayout mSuggestLogView;
    /**
     * Both listeners read the holder when they fire, not when they are created, so they report
     * whichever template is bound at that moment.
     */
    private final ViewVisibleListener mItemVisibleListener = new ViewVisibleListener() {
        @Override
        public final void onViewVisible(View view) {
            RelatedVideoVisibilityPresenter.this.handleItemShow();
        }
    };
    private final ViewVisibleListener mSuggestVisibleListener = new ViewVisibleListener() {
        @Override
        public final void onViewVisible(View view) {
            RelatedVideoVisibilityPresenter.this.handleSuggestShow();
        }
    };

    private void handleItemShow() {
        // The page param is read without a null check here, unlike in the click presenter.
        AdReporter.getInstance().reportItemShow(this.mHolder.mAdTemplate, this.mHolder.mPageParam.mAdTemplate);
    }

    private void handleSuggestShow() {
        AdReporter.getInstance().reportSuggestShow(this.mHolder.mAdTemplate, this.mHolder.mPageParam.mAdTemplate);
    }

    @Override
    public final void bindData() {
        super.bindData();
        this.mItemView.setViewVisibleListener(this.mItemVisibleListener);
        this.mSuggestLogView.setViewVisibleListener(this.mSuggestVisibleListener);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mItemView = (KSRelativeLayout) findViewById(R.id.ksad_horizontal_detail_video_related_item_view);
        KSFrameLayout kSFrameLayout = (KSFrameLayout) findViewById(R.id.ksad_horizontal_detail_video_related_suggest_log_view);
        this.mSuggestLogView = kSFrameLayout;
        // Only the suggest frame is given a visible-percent value of 0.6; the item view keeps
        // KSRelativeLayout's own setting.
        kSFrameLayout.setVisiblePercent(0.6f);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Passing null clears both listeners before the holder is rebound to another template.
        this.mItemView.setViewVisibleListener(null);
        this.mSuggestLogView.setViewVisibleListener(null);
    }
}
