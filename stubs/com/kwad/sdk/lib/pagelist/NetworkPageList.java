// Stand-in for the ad/content SDK internal NetworkPageList (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.pagelist;

import android.os.Handler;
import android.os.Looper;

import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.Networking;
import com.kwad.sdk.core.network.Request;

import java.util.List;

/** A PageList whose pages come from a Networking request. */
public abstract class NetworkPageList<R extends BaseResultData, T> extends PageList<R, T> {
    public abstract Networking createNetworking();

    public abstract List parseList(BaseResultData data, boolean isRefresh);

    public abstract boolean hasMore(BaseResultData data);

    public boolean checkPageCount(int totalCount) {
        return false;
    }

    /**
     * Builds the request on the main thread once the caller's refresh/load has returned, runs it off
     * the main thread and reports the page on the main thread.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected void fetchPage(final boolean firstPage) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            final Networking networking = createNetworking();
            final Request request = networking.createRequest();
            new Thread(() -> {
                try {
                    final BaseResultData data = (BaseResultData) networking.request(request);
                    main.post(() -> deliver(firstPage, data));
                } catch (Exception e) {
                    main.post(() -> onPageError(firstPage, NetworkError.NETWORK_ERROR.errorCode, String.valueOf(e.getMessage())));
                }
            }, "NetworkPageList").start();
        });
    }

    @SuppressWarnings("unchecked")
    private void deliver(boolean firstPage, BaseResultData data) {
        if (data == null || !data.isResultOk()) {
            onPageError(firstPage, NetworkError.NETWORK_ERROR.errorCode, NetworkError.NETWORK_ERROR.msg);
            return;
        }
        onPageLoaded(firstPage, (R) data, parseList(data, firstPage), hasMore(data));
    }
}
