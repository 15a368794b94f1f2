/*
 * Drives the loading, empty, no-network and load-more footer states of the tab video list from
 * page list events. onCreate looks up the full-page loading view and builds one footer view.
 * onBind takes the page list, adapter and footer adapter from the caller context and registers the
 * observer. onUnbind removes the observer and the retry listener. The observer callbacks choose
 * between the full-page loading view and the footer depending on the isFromCache flag and whether
 * the adapter is empty.
 */
package com.kwad.components.ct.profile.tabvideo.list;

import com.kwad.components.ct.profile.widget.KSProfilePageLoadingView;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.widget.KSPageLoadingView;
import com.kwad.components.ct.widget.LoadMoreFooterView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.lib.page.presenter.PageCallerContext;
import com.kwad.sdk.lib.page.presenter.PagePresenter;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.lib.widget.recycler.HeaderFooterAdapter;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.utils.NetworkUtils2;
import com.kwad.sdk.utils.ToastUtils;

public final class TabVideoListPresenter extends PagePresenter<CtAdTemplate, PageCallerContext<?, CtAdTemplate>> {
    private KSProfilePageLoadingView loadingView;
    private LoadMoreFooterView footerView;

    private PageList<?, CtAdTemplate> dataSource;
    private HeaderFooterAdapter footerAdapter;
    private KSPageLoadingView.RetryClickListener retryListener = new KSPageLoadingView.RetryClickListener() {
        @Override
        public final void onRetryClick() {
            // Retry reloads from scratch through refresh and does nothing if no page list has been
            // bound yet.
            if (dataSource != null) {
                dataSource.refresh();
            }
        }
    };

    private PageListObserver loadListener = new SimplePageListObserver() {
        @Override
        public final void onError(boolean isFromCache, int resultCode, String resultMsg) {
            loadingView.hide();
            // With the flag set, an error only changes the page when the list is still empty:
            // showEmpty if the network is connected, showNoNetwork if not. Items already shown are
            // kept and no toast appears.
            if (isFromCache) {
                if (adapter.isEmpty()) {
                    if (NetworkUtils2.isNetworkConnected(loadingView.getContext())) {
                        loadingView.showEmpty();
                    } else {
                        loadingView.showNoNetwork();
                    }
                }
            } else if (NetworkError.NETWORK_ERROR.errorCode == resultCode) {
                ToastUtils.showNetworkErrorToast(getContext());
            } else {
                ToastUtils.showLoadErrorToast(getContext());
            }
            // The footer state is refreshed after every error, so a failed load can still leave
            // more pages to request.
            footerView.updateState(dataSource.hasMore());
        }

        @Override
        public final void onStartLoading(boolean isFromCache, boolean hasMore) {
            if (isFromCache) {
                // The full-page spinner appears only for a flagged load into an empty list; a
                // flagged load with items already shown displays no spinner.
                if (adapter.isEmpty()) {
                    loadingView.showLoading();
                }
            } else {
                footerView.showLoading();
            }
        }

        @Override
        public final void onFinishLoading(boolean isFromCache, boolean hasData) {
            loadingView.hide();
            if (isFromCache) {
                if (adapter.isEmpty()) {
                    loadingView.showEmpty();
                } else if (!footerAdapter.containsFooterView(footerView)) {
                    footerAdapter.addFooterView(footerView);
                }
            }
            footerView.updateState(dataSource.hasMore());
        }
    };

    private RecyclerAdapter<CtAdTemplate, ?> adapter;

    @Override
    public final void onBind() {
        super.onBind();
        // These fields must be assigned before registering the observer, because its callbacks
        // read dataSource, adapter and footerAdapter.
        dataSource = callerContext.dataSource;
        footerAdapter = callerContext.footerAdapter;
        adapter = callerContext.adapter;
        dataSource.registerObserver(loadListener);
        loadingView.setRetryClickListener(retryListener);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        loadingView = (KSProfilePageLoadingView) findViewById(R.id.ksad_page_loading);
        // One footer view is created per presenter and reused for every load, which is why it is
        // only ever added once.
        footerView = new LoadMoreFooterView(getContext(), false);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Unregistering stops the page list from calling back into views this presenter no longer
        // owns.
        dataSource.unregisterObserver(loadListener);
        loadingView.setRetryClickListener(null);
    }
}
