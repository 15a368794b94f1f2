/*
 * Loads the tube history list page by page from the network. createNetworking builds each request
 * from the scene and the caller's tube parameters, using nextPcursor as the page cursor, and
 * parses the reply into ChannelDetailResultData. parseList returns that reply's tubes and moves
 * the cursor on from them. hasMore passes on the reply's own flag for further pages, and refresh
 * sends the cursor back to the first page.
 */
package com.kwad.components.ct.tube.history.request;

import androidx.annotation.NonNull;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.detail.request.ChannelDetailResultData;
import com.kwad.components.ct.tube.channel.home.request.TubeRequestParam;
import com.kwad.components.ct.tube.history.TubeHistoryDetailParam;
import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.Networking;
import com.kwad.sdk.core.network.Request;
import com.kwad.sdk.core.request.model.UserInfo;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.pagelist.NetworkPageList;
import com.kwad.sdk.utils.CollectionUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class HistoryDetailPageList extends NetworkPageList {
    private final SceneImpl mSceneImpl;
    private final TubeHistoryDetailParam detailParam;

    /**
     * Cursor for the next request: 1 means the first page, and only updatePcursor and refresh
     * change it.
     */
    private int nextPcursor = 1;

    public HistoryDetailPageList(SceneImpl sceneImpl, TubeHistoryDetailParam detailParam) {
        mSceneImpl = sceneImpl;
        this.detailParam = detailParam;
    }

    /**
     * Takes the cursor from the first tube of the page just received: if its pcursor is 4, the
     * next request asks for 5. An empty or null page leaves the cursor as it was.
     */
    private void updatePcursor(List<TubeInfo> tubeInfos) {
        if (!CollectionUtils.isEmpty(tubeInfos)) {
            nextPcursor = tubeInfos.get(0).pcursor + 1;
        }
    }

    @Override
    public final void refresh() {
        super.refresh();
        // Reset after the base refresh, so the following request starts again from page 1.
        nextPcursor = 1;
    }

    /**
     * Answers false whatever totalCount is; whether more pages exist is read from the reply's flag
     * in hasMore below.
     */
    @Override
    public final boolean checkPageCount(int totalCount) {
        return false;
    }

    @Override
    public final Networking<Request, ChannelDetailResultData> createNetworking() {
        return new Networking<Request, ChannelDetailResultData>() {
            @Override
            @NonNull
            public final Request createRequest() {
                // The impression info carries the scene and its page scene. Free and unlock
                // episode counts and the user identity come from the history detail parameters,
                // and each page asks for 30 tubes.
                ImpInfo impInfo = new ImpInfo(mSceneImpl);
                impInfo.pageScene = mSceneImpl.getPageScene();
                TubeRequestParam channelParam =
                        TubeRequestParam.create().setFreeEpisodeCount(detailParam.mKSTubeParam.freeEpisodeCount)
                                .setUnlockEpisodeCount(detailParam.mKSTubeParam.unlockEpisodeCount)
                                .setPageSize(30)
                                .setPcursor(nextPcursor);
                UserInfo userInfo =
                        UserInfo.create()
                                .setUserId(detailParam.mKSTubeParam.userId)
                                .setUserName(detailParam.mKSTubeParam.userName);
                return new HistoryDetailRequest(impInfo, channelParam, userInfo);
            }

            @Override
            @NonNull
            public final ChannelDetailResultData parseData(String s) throws JSONException {
                return parseResult(s);
            }

            @NonNull
            private ChannelDetailResultData parseResult(String str) throws JSONException {
                // Malformed JSON throws JSONException out of parseData instead of returning a
                // partial result.
                JSONObject jsonObject = new JSONObject(str);
                ChannelDetailResultData resultData = new ChannelDetailResultData(mSceneImpl);
                resultData.parseJson(jsonObject);
                return resultData;
            }
        };
    }

    @Override
    public final List parseList(BaseResultData baseResultData, boolean isRefresh) {
        // The cast holds because createNetworking only produces ChannelDetailResultData.
        ChannelDetailResultData resultData = (ChannelDetailResultData) baseResultData;
        List<TubeInfo> tubeInfos = resultData.tubes;
        updatePcursor(tubeInfos);
        return tubeInfos;
    }

    @Override
    public final boolean hasMore(BaseResultData baseResultData) {
        ChannelDetailResultData resultData = (ChannelDetailResultData) baseResultData;
        return resultData.hasMore;
    }
}
