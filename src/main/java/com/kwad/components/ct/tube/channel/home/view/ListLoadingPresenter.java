/*
 * Drives the full-page loading, empty, error and no-network states and the list footer from the
 * page list's load events. On a refresh, the loading view covers the page only while the adapter
 * is empty; once items exist, a refresh runs with no indicator. Load-more progress and the end of
 * data show in a footer, which is added once, after the first refresh that leaves items. Load-more
 * failures show as toasts chosen by error code, and the retry button runs a refresh again.
 */
package com.kwad.components.ct.tube.channel.home.view;

import com.kwad.components.core.widget.visible.PageVisibleHelper;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.theme.ThemeManager;
import com.kwad.components.ct.tube.channel.home.base.TubeChannelPresenter;
import com.kwad.components.ct.tube.channel.home.request.TubeChannelResultData;
import com.kwad.components.ct.tube.view.TubeFooterView;
import com.kwad.components.ct.widget.KSPageLoadingView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.lib.widget.recycler.HeaderFooterAdapter;
import com.kwad.sdk.lib.widget.recycler.RecyclerAdapter;
import com.kwad.sdk.utils.NetworkUtils2;
import com.kwad.sdk.utils.ToastUtils;

public final class ListLoadingPresenter extends TubeChannelPresenter {
    //加载页
    private KSPageLoadingView loadingView;
    private TubeFooterView footerView;
    private PageVisibleHelper contentWidget;
    /**
     * These fields are copied from the shared context on every bind, and all the listeners read
     * them, so they are only valid from onBind on.
     */
    private PageList<TubeChannelResultData, TubeInfo> dataSource;
    private RecyclerAdapter<TubeInfo, ?> resultAdapter;
    private HeaderFooterAdapter listView;

    private final KSPageLoadingView.RetryClickListener retryListener = new KSPageLoadingView.RetryClickListener() {
        @Override
        public final void onRetryClick() {
            // dataSource is only set on bind, so a retry before the first bind does nothing.
            if (dataSource != null) {
                dataSource.refresh();
            }
        }
    };
    private final PageListObserver loadListener = new SimplePageListObserver() {
        @Override
        public final void onError(boolean isRefresh, int code, String str) {
            loadingView.hide();
            if (isRefresh) {
                // A failed refresh replaces the page with a state view only when nothing is
                // listed. If items are already shown, the old content stays and no message
                // appears.
                if (resultAdapter.isEmpty()) {
                    // DATA_EMPTY shows the no-data view. Any other code picks the error or
                    // no-network view by connectivity, and the page's visibility is passed to
                    // both.
                    if (NetworkError.DATA_EMPTY.errorCode == code) {
                        loadingView.showNoDataView();
                    } else if (NetworkUtils2.isNetworkConnected(loadingView.getContext())) {
                        loadingView.showErrorView(contentWidget.isPageVisible());
                    } else {
                        loadingView.showNoNetworkView(contentWidget.isPageVisible());
                    }
                }
            } else if (NetworkError.NETWORK_ERROR.errorCode == code) {
                ToastUtils.showNetworkErrorToast(getContext());
            } else if (NetworkError.DATA_EMPTY.errorCode == code) {
                ToastUtils.showNoDataToast(getContext());
            } else {
                ToastUtils.showErrorToast(getContext());
            }
            // Runs after every error so the footer reflects whether more pages remain.
            footerView.setHasMore(dataSource.hasMore());
        }

        @Override
        public final void onStartLoading(boolean isRefresh, boolean fromCache) {
            if (isRefresh) {
                if (resultAdapter.isEmpty()) {
                    loadingView.showLoadingView();
                } else {
                    // A refresh over existing items shows no loading indicator at all.
                    return;
                }
            } else {
                footerView.showLoading();
            }
        }

        @Override
        public final void onFinishLoading(boolean isRefresh, boolean fromCache) {
            loadingView.hide();
            if (isRefresh) {
                if (resultAdapter.isEmpty()) {
                    // A refresh that finishes with no items is shown as an error view rather than
                    // an empty list.
                    loadingView.showErrorView(contentWidget.isPageVisible());
                } else if (!listView.containsFooterView(footerView)) {
                    listView.addFooterView(footerView);
                }
            }
            footerView.setHasMore(dataSource.hasMore());
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        contentWidget = channelContext.contentWidget;
        dataSource = channelContext.pageList;
        resultAdapter = channelContext.recyclerAdapter;
        listView = channelContext.headerFooterAdapter;
        dataSource.registerObserver(loadListener);
        loadingView.setRetryClickListener(retryListener);
        loadingView.setScene(channelContext.mSceneImpl);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        loadingView = findViewById(R.id.ksad_page_loading);
        // The footer's flag is true for any theme mode other than 1, and its end-of-list text is
        // ksad_tube_no_more_tip.
        footerView = new TubeFooterView(getContext(), ThemeManager.getInstance().getThemeMode() != 1, getContext().getString(R.string.ksad_tube_no_more_tip));
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        dataSource.unregisterObserver(loadListener);
        loadingView.setRetryClickListener(null);
    }
}
