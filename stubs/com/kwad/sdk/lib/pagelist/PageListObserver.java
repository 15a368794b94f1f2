// Stand-in for the ad/content SDK internal PageListObserver (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.pagelist;

/** Load events of a PageList; the onLoad* names are the same events under the other spelling. */
public interface PageListObserver {
    default void onError(boolean firstPage, int code, String msg) {
        onLoadError(firstPage, code, msg);
    }

    default void onStartLoading(boolean firstPage, boolean fromCache) {
        onLoadStart(firstPage, fromCache);
    }

    default void onFinishLoading(boolean firstPage, boolean fromCache) {
        onLoadFinish(firstPage, fromCache);
    }

    default void onLoadError(boolean firstPage, int code, String msg) {
    }

    default void onLoadStart(boolean firstPage, boolean fromCache) {
    }

    default void onLoadFinish(boolean firstPage, boolean fromCache) {
    }
}
