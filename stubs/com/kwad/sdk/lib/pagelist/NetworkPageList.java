// Stand-in for the ad/content SDK internal NetworkPageList (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.pagelist;

import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.Networking;

import java.util.List;

/** A PageList whose pages come from a Networking request. */
public abstract class NetworkPageList<R extends BaseResultData, T> extends PageList<R, T> {
    public abstract Networking createNetworking();

    public abstract List parseList(BaseResultData data, boolean isRefresh);

    public abstract boolean hasMore(BaseResultData data);

    public boolean checkPageCount(int totalCount) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void fetchPage(boolean firstPage) {
        try {
            R data = (R) createNetworking().request();
            if (data == null || !data.isResultOk()) {
                onPageError(firstPage, NetworkError.NETWORK_ERROR.errorCode, NetworkError.NETWORK_ERROR.msg);
                return;
            }
            onPageLoaded(firstPage, data, parseList(data, firstPage), hasMore(data));
        } catch (Exception e) {
            onPageError(firstPage, NetworkError.NETWORK_ERROR.errorCode, String.valueOf(e.getMessage()));
        }
    }
}
