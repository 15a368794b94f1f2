// Stand-in for the ad/content SDK internal PageList (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.pagelist;

import java.util.ArrayList;
import java.util.List;

/** Pages of items: refresh() starts over, load() asks for the next page; each loaded page is added and reported to the observers. */
public class PageList<R, T> {
    protected final List<T> items = new ArrayList<>();
    private final List<PageListObserver> observers = new ArrayList<>();
    private R latestPage;
    private boolean more = true;
    private boolean loading;

    public List<T> getItems() {
        return items;
    }

    public R getLatestPage() {
        return latestPage;
    }

    public boolean hasMore() {
        return more;
    }

    public void replaceAll(List<T> list) {
        items.clear();
        items.addAll(list);
    }

    public void registerObserver(PageListObserver observer) {
        observers.add(observer);
    }

    public void unregisterObserver(PageListObserver observer) {
        observers.remove(observer);
    }

    public void refresh() {
        load(true);
    }

    /** Loads the next page. */
    public void load() {
        load(false);
    }

    private void load(boolean firstPage) {
        if (loading) {
            return;
        }
        loading = true;
        for (PageListObserver observer : new ArrayList<>(observers)) {
            observer.onStartLoading(firstPage, false);
        }
        fetchPage(firstPage);
    }

    /** Fetches one page; the stand-in has no source, so a subclass answers through onPageLoaded/onPageError. */
    protected void fetchPage(boolean firstPage) {
        onPageLoaded(firstPage, null, new ArrayList<>(), false);
    }

    protected final void onPageLoaded(boolean firstPage, R page, List<T> pageItems, boolean hasMore) {
        loading = false;
        latestPage = page;
        more = hasMore;
        if (firstPage) {
            items.clear();
        }
        if (pageItems != null) {
            items.addAll(pageItems);
        }
        for (PageListObserver observer : new ArrayList<>(observers)) {
            observer.onFinishLoading(firstPage, false);
        }
    }

    protected final void onPageError(boolean firstPage, int code, String msg) {
        loading = false;
        for (PageListObserver observer : new ArrayList<>(observers)) {
            observer.onError(firstPage, code, msg);
        }
    }

    public void release() {
        observers.clear();
    }
}
