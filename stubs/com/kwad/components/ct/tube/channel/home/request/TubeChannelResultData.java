// Stand-in for the ad/content SDK internal TubeChannelResultData (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home.request;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.sdk.core.network.BaseResultData;

import java.util.ArrayList;
import java.util.List;

/** The drama channel home page: title, recommended channel and the last watched dramas. */
public class TubeChannelResultData extends BaseResultData {
    public String title;
    public RecommendTubeChannel recommendTubeChannel = new RecommendTubeChannel();
    public List<TubeInfo> lastWatchInfoList = new ArrayList<>();

    public static class RecommendTubeChannel {
        public ChannelInfo channelInfo = new ChannelInfo();
    }

    public static class ChannelInfo {
        public String channelName;
    }
}
