/*
 * Builds the request body for the tube history endpoint from impression, user and tube paging
 * parameters, and takes its URL from ServerUrls.
 */
package com.kwad.components.ct.tube.history.request;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.ct.tube.channel.home.request.TubeRequestParam;
import com.kwad.sdk.ServerUrls;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.request.model.UserInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONArray;

public final class HistoryDetailRequest extends BaseRequest {
    public HistoryDetailRequest(ImpInfo impInfo,
                                TubeRequestParam tubeParam,
                                UserInfo userInfo) {
        // The impression info is sent as a one-element JSON array, while the user and tube
        // parameters go in as single objects.
        putBody("impInfo", JsonUtils.putValue(new JSONArray(), impInfo.toJson()));
        putBody("userInfo", userInfo);
        putBody("tubeParam", tubeParam);
    }

    @Override
    public final String getUrl() {
        return ServerUrls.getTubeHistoryUrl();
    }
}
