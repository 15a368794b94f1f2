/*
 * Reports impressions for a horizontal feed item. onCreate looks up the item's root layout and its
 * suggest area, and onBind attaches one visibility listener to each. Each listener sends a show
 * report for the bound model, with the feed's auto-play flag sent as 1 or 0. onUnbind detaches
 * both listeners, so reports only fire while an item is bound.
 */
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

import android.view.View;

import com.kwad.components.ct.horizontal.feed.item.mvp.FeedItemData;
import com.kwad.components.ct.horizontal.feed.item.mvp.FeedItemPresenter;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.sdk.R;
import com.kwad.sdk.widget.KSFrameLayout;
import com.kwad.sdk.widget.KSRelativeLayout;
import com.kwad.sdk.widget.ViewVisibleListener;

public final class FeedLogPresenter extends FeedItemPresenter {
    private KSRelativeLayout rootLayout;
    private KSFrameLayout suggestLogLayout;

    /**
     * Sends the item show report each time the root layout signals that it has become visible.
     */
    private final ViewVisibleListener rootVisibleListener = new ViewVisibleListener() {
        @Override
        public final void onViewVisible(final View v) {
            reportRootVisible();
        }
    };

    private final ViewVisibleListener suggestVisibleListener = new ViewVisibleListener() {
        @Override
        public final void onViewVisible(final View view) {
            reportSuggestVisible();
        }
    };

    private void reportSuggestVisible() {
        AdReporter.getInstance().reportSuggestShow(((FeedItemData) mCallerContext).mModel, ((FeedItemData) mCallerContext).mFeedContext.mAutoPlay
                ? 1 : 0);
    }

    private void reportRootVisible() {
        AdReporter.getInstance().reportItemShow(((FeedItemData) mCallerContext).mModel, ((FeedItemData) mCallerContext).mFeedContext.mAutoPlay
                ? 1 : 0);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Relies on onCreate having found both layouts; binding before onCreate would dereference
        // null fields.
        rootLayout.setViewVisibleListener(rootVisibleListener);
        suggestLogLayout.setViewVisibleListener(suggestVisibleListener);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        rootLayout = (KSRelativeLayout) findViewById(R.id.ksad_horizontal_feed_item_root);
        suggestLogLayout = (KSFrameLayout) findViewById(R.id.ksad_horizontal_feed_item_suggest_log);
        // Only the suggest area gets a visibility fraction here, set to 0.6.
        suggestLogLayout.setVisiblePercent(0.6F);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        rootLayout.setViewVisibleListener(null);
        suggestLogLayout.setViewVisibleListener(null);
    }
}
