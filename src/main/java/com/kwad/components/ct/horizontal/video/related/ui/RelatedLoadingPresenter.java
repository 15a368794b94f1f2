/*
 * Drives the loading, error and footer states of the related-video list from the page list's load
 * events. onCreate finds the half-page loading view and builds the no-more footer; onBind, which
 * needs those views, takes the page list and adapters from the context, registers the page
 * observer, wires retry to refresh and listens for template changes. onUnbind reverses those
 * registrations. The observer uses the full loading view when the list has no data and the footer
 * spinner for loads into an existing list.
 */
package com.kwad.components.ct.horizontal.video.related.ui;

import android.graphics.Color;

import com.kwad.components.ct.horizontal.video.TemplateChangeListener;
import com.kwad.components.ct.horizontal.video.related.base.RelatedBasePresenter;
import com.kwad.components.ct.horizontal.video.related.base.RelatedVideoContext;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.widget.KSHalfPageLoadingView;
import com.kwad.components.ct.widget.KSPageLoadingView;
import com.kwad.components.ct.widget.LoadMoreFooterView;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.lib.widget.recycler.HeaderFooterAdapter;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.utils.ToastUtils;

public final class RelatedLoadingPresenter extends RelatedBasePresenter {

    private KSHalfPageLoadingView loadingView;
    private LoadMoreFooterView footerView;

    private HeaderFooterAdapter adapter;
    private RecyclerAdapter<CtAdTemplate, ?> itemAdapter;
    private PageList<?, CtAdTemplate> dataSource;


    /**
     * A template change shows the full loading view at once, without waiting for a page-list
     * event.
     */
    private TemplateChangeListener templateListener = new TemplateChangeListener() {
        @Override
        public final void onTemplateChanged(CtAdTemplate ctAdTemplate) {
            if (loadingView != null) {
                loadingView.showLoading();
            }
        }
    };

    /**
     * Retry asks the page list to refresh; nothing happens if none is bound yet.
     */
    private KSPageLoadingView.RetryClickListener retryListener = new KSPageLoadingView.RetryClickListener() {
        @Override
        public final void onRetryClick() {
            if (dataSource != null) {
                dataSource.refresh();
            }
        }
    };

    private PageListObserver pageCallback = new SimplePageListObserver() {
        @Override
        public final void onError(boolean error, int errorCode, String errorMsg) {
            loadingView.hide();
            loadingView.stopLoadingAnimation();
            if (error) {
                loadingView.setBackgroundColor(Color.WHITE);
                if (com.kwad.sdk.core.network.ErrorCode.DATA_EMPTY.errorCode == errorCode) {
                    loadingView.showDataEmpty();
                } else if (com.kwad.sdk.core.network.ErrorCode.NETWORK_ERROR.errorCode == errorCode) {
                    loadingView.showNetworkError();
                } else {
                    loadingView.showNoContent();
                }
            } else {
                loadingView.setBackgroundColor(0);
                if (com.kwad.sdk.core.network.ErrorCode.NETWORK_ERROR.errorCode == errorCode) {
                    ToastUtils.showNetworkErrorToast(getContext());
                } else if (com.kwad.sdk.core.network.ErrorCode.DATA_EMPTY.errorCode != errorCode) {
                    ToastUtils.showLoadFailedToast(getContext());
                }
            }
            // The footer's more-state is refreshed on every error path, as in onFinishLoading.
            footerView.setHasMore(dataSource.hasMore());
        }

        @Override
        public final void onStartLoading(boolean viewForNoData, boolean refresh) {
            // The full loading view appears only while the adapter is empty, so a refresh over
            // existing items keeps them visible while the animation plays; loads that are not for
            // empty data use the footer spinner instead.
            if (viewForNoData) {
                if (itemAdapter.isEmpty()) {
                    loadingView.showLoading();
                }
                loadingView.playLoadingAnimation();
            } else {
                footerView.showLoading();
                loadingView.stopLoadingAnimation();
            }
        }

        @Override
        public final void onFinishLoading(boolean hasData, boolean isAppend) {
            loadingView.hide();
            loadingView.stopLoadingAnimation();
            loadingView.setBackgroundColor(0);
            // Data with an empty adapter still shows the no-content view; with items the footer is
            // added once and the list scrolls back to the top. Without data the loading view is
            // just hidden.
            if (hasData) {
                if (itemAdapter.isEmpty()) {
                    loadingView.showNoContent();
                } else {
                    if (!adapter.hasFooterView(footerView)) {
                        adapter.addFooterView(footerView);
                    }
                    ((RelatedVideoContext) mCallerContext).mRecyclerView.scrollToPosition(0);
                }
            }
            footerView.setHasMore(dataSource.hasMore());
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        // These context fields must be set before bind, since the observer callbacks and onUnbind
        // call into them directly.
        this.dataSource = ((RelatedVideoContext) this.mCallerContext).mPageList;
        this.itemAdapter = ((RelatedVideoContext) this.mCallerContext).mRecyclerAdapter;
        this.adapter = ((RelatedVideoContext) this.mCallerContext).mHeaderFooterAdapter;
        this.dataSource.registerObserver(pageCallback);
        this.loadingView.setRetryClickListener(retryListener);
        // Colour 0 is fully transparent, so the list shows through until an error page sets it
        // white.
        this.loadingView.setBackgroundColor(0);

        if (((RelatedVideoContext) this.mCallerContext).callbacks != null) {
            ((RelatedVideoContext) this.mCallerContext).callbacks.addListener(templateListener);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        loadingView = (KSHalfPageLoadingView) findViewById(R.id.ksad_horizontal_detail_video_related_page_loading);
        // Created here but added to the adapter only after a load that yields items, in
        // onFinishLoading.
        footerView = new LoadMoreFooterView(getContext(), true, "无更多内容");
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Unregisters the observer so an unbound presenter receives no more load events.
        dataSource.unregisterObserver(pageCallback);
        loadingView.setRetryClickListener(null);
        loadingView.setBackgroundColor(0);
        if (((RelatedVideoContext) this.mCallerContext).callbacks != null) {
            ((RelatedVideoContext) this.mCallerContext).callbacks.removeListener(templateListener);
        }
    }
}
