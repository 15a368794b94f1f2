// Stand-in for the ad/content SDK internal TubeRequestParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.channel.home.request;

import org.json.JSONException;
import org.json.JSONObject;

/** Paging and unlock settings of a drama request; put into a request body as its JSON. */
public class TubeRequestParam extends JSONObject {
    public static TubeRequestParam create() {
        return new TubeRequestParam();
    }

    public TubeRequestParam setFreeEpisodeCount(int count) {
        return set("freeEpisodeCount", count);
    }

    public TubeRequestParam setUnlockEpisodeCount(int count) {
        return set("unlockEpisodeCount", count);
    }

    public TubeRequestParam setPageSize(int size) {
        return set("pageSize", size);
    }

    public TubeRequestParam setPcursor(int pcursor) {
        return set("pcursor", pcursor);
    }

    private TubeRequestParam set(String key, Object value) {
        try {
            put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(key, e);
        }
        return this;
    }
}
