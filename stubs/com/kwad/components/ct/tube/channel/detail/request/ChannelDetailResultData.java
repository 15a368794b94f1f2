// Stand-in for the ad/content SDK internal ChannelDetailResultData (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.detail.request;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.internal.api.SceneImpl;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A page of dramas: {"result":1,"hasMore":..,"tubes":[{"tubeId","name","coverUrl","viewCount","pcursor",..}]}. */
public class ChannelDetailResultData extends BaseResultData {
    public final SceneImpl scene;
    public List<TubeInfo> tubes = new ArrayList<>();
    public boolean hasMore;

    public ChannelDetailResultData(SceneImpl scene) {
        this.scene = scene;
    }

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        if (json == null) {
            return;
        }
        hasMore = json.optBoolean("hasMore");
        tubes.clear();
        JSONArray array = json.optJSONArray("tubes");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            TubeInfo tube = new TubeInfo();
            tube.tubeId = item.optLong("tubeId");
            tube.name = item.optString("name");
            tube.summary = item.optString("summary");
            tube.coverUrl = item.optString("coverUrl");
            tube.viewCount = item.optLong("viewCount");
            tube.totalEpisodeCount = item.optInt("totalEpisodeCount");
            tube.watchEpisodeNum = item.optInt("watchEpisodeNum");
            tube.lastWatchTime = item.optLong("lastWatchTime");
            tube.pcursor = item.optInt("pcursor");
            tubes.add(tube);
        }
    }
}
