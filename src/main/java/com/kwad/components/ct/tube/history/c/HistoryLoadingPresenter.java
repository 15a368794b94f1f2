/*
 * Drives the history page's full-screen loading view and the list's load-more footer from
 * page-list load events. onCreate finds the loading view and builds the footer. onBind takes the
 * page list and both adapters from the shared controller and registers the observer, which
 * onUnbind removes. Errors and empty results with no items loaded switch the loading view to an
 * empty, data-empty or no-network state. Errors with the first flag false raise a toast instead.
 * After every error or finish, the footer's has-more flag is synced from the page list.
 */
package com.kwad.components.ct.tube.history.c;

import android.content.Context;

import com.kwad.components.core.widget.visibility.CoreWidgetHolder;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.theme.ComponentConfigManager;
import com.kwad.components.ct.tube.history.base.BaseHistoryPresenter;
import com.kwad.components.ct.tube.view.TubeLoadMoreView;
import com.kwad.components.ct.widget.KSPageLoadingView;
import com.kwad.sdk.R;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.lib.widget.recycler.ItemDataAdapter;
import com.kwad.sdk.lib.widget.recycler.RecyclerHeaderFooterAdapter;
import com.kwad.sdk.utils.NetworkUtils2;
import com.kwad.sdk.utils.ToastUtils;

public final class HistoryLoadingPresenter extends BaseHistoryPresenter {

    private CoreWidgetHolder pageView;
    private PageList<?, TubeInfo> pageList;
    private ItemDataAdapter<TubeInfo, ?> itemList;
    private RecyclerHeaderFooterAdapter listAdapter;
    private TubeLoadMoreView footerView;

    private KSPageLoadingView loadingView;

    /**
     * Retry reloads the list from the start; nothing happens if onBind has not yet set the page
     * list.
     */
    private final KSPageLoadingView.RetryClickListener retryListener = new KSPageLoadingView.RetryClickListener() {
        @Override
        public final void onRetryClick() {
            if (HistoryLoadingPresenter.this.pageList != null) {
                HistoryLoadingPresenter.this.pageList.refresh();
            }
        }
    };

    private final PageListObserver pageListener = new SimplePageListObserver() {
        @Override
        public final void onLoadError(boolean success, int errorCode, String message) {
            HistoryLoadingPresenter.this.loadingView.hide();
            // When the flag is true and no items are loaded, the error fills the loading view; if
            // items are already shown, nothing is displayed here.
            if (success) {
                if (HistoryLoadingPresenter.this.itemList.isEmpty()) {
                    // A data-empty code shows the empty-data state; any other code is split by
                    // connectivity: with the network up the empty state shows, with it down the
                    // no-network state, both told whether the page is visible.
                    if (NetworkError.DATA_EMPTY.errorCode == errorCode) {
                        HistoryLoadingPresenter.this.loadingView.showDataEmpty();
                    } else {
                        if (NetworkUtils2.isNetworkConnected(HistoryLoadingPresenter.this.loadingView.getContext())) {
                            HistoryLoadingPresenter.this.loadingView.showEmpty(HistoryLoadingPresenter.this.pageView.isPageVisible());
                        } else {
                            HistoryLoadingPresenter.this.loadingView.showNoNetwork(HistoryLoadingPresenter.this.pageView.isPageVisible());
                        }
                    }
                }
            } else {
                // Here only a toast matched to the code appears, so the list already on screen
                // stays as it is.
                if (NetworkError.NETWORK_ERROR.errorCode == errorCode) {
                    ToastUtils.showNetworkErrorToast(HistoryLoadingPresenter.this.getContext());
                } else if (NetworkError.DATA_EMPTY.errorCode == errorCode) {
                    ToastUtils.showDataEmptyToast(HistoryLoadingPresenter.this.getContext());
                } else {
                    ToastUtils.showLoadErrorToast(HistoryLoadingPresenter.this.getContext());
                }
            }
            HistoryLoadingPresenter.this.footerView.setHasMore(HistoryLoadingPresenter.this.pageList.hasMore());
        }

        @Override
        public final void onLoadStart(boolean haveData, boolean hasMore) {
            // With the flag set, the centre loader shows only while the list is still empty;
            // otherwise the footer shows its loading state.
            if (haveData) {
                if (HistoryLoadingPresenter.this.itemList.isEmpty()) {
                    HistoryLoadingPresenter.this.loadingView.showLoading();
                }
            } else {
                HistoryLoadingPresenter.this.footerView.showLoading();
            }
        }

        @Override
        public final void onLoadFinish(boolean empty, boolean hasMore) {
            HistoryLoadingPresenter.this.loadingView.hide();
            // An empty result on an empty list shows the empty state. On a list that has items,
            // the footer is added, and containsFooterView keeps it from being added twice.
            if (empty) {
                if (HistoryLoadingPresenter.this.itemList.isEmpty()) {
                    HistoryLoadingPresenter.this.loadingView.showEmpty(HistoryLoadingPresenter.this.pageView.isPageVisible());
                } else {
                    if (!HistoryLoadingPresenter.this.listAdapter.containsFooterView(HistoryLoadingPresenter.this.footerView)) {
                        HistoryLoadingPresenter.this.listAdapter.addFooterView(HistoryLoadingPresenter.this.footerView);
                    }
                }
            }
            HistoryLoadingPresenter.this.footerView.setHasMore(HistoryLoadingPresenter.this.pageList.hasMore());
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        this.pageView = this.mController.pageView;
        this.pageList = this.mController.mPageList;
        this.itemList = this.mController.mRecyclerAdapter;
        this.listAdapter = this.mController.mHeaderFooterAdapter;
        // Registration comes after the fields above are set, since every callback dereferences
        // them.
        this.pageList.registerObserver(this.pageListener);
        this.loadingView.setRetryClickListener(this.retryListener);
        this.loadingView.setScene(this.mController.mSceneImpl);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.loadingView = (KSPageLoadingView) findViewById(R.id.ksad_page_loading);
        Context context = getContext();
        // Theme mode 1 hides the footer's bottom title; every other mode shows it.
        boolean shouldShowBottomTitle = ComponentConfigManager.getInstance().getThemeMode() != 1;
        String noMoreTips = context.getString(R.string.ksad_tube_no_more_tip);
        this.footerView = new TubeLoadMoreView(context, shouldShowBottomTitle, noMoreTips);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Unregistering and clearing the retry listener stop the page list and view from calling
        // back into this presenter.
        this.pageList.unregisterObserver(this.pageListener);
        this.loadingView.setRetryClickListener(null);
    }

}
