// Stand-in for the ad/content SDK internal ImpInfo (not served): only what the com/kwad pieces call.
package com.kwad.components.core.request.model;

import com.kwad.sdk.internal.api.SceneImpl;

import org.json.JSONException;
import org.json.JSONObject;

/** Where an ad/content request comes from. */
public class ImpInfo {
    public final SceneImpl scene;
    public long pageScene;
    public long subPageScene;

    public ImpInfo(SceneImpl scene) {
        this.scene = scene;
    }

    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("entryScene", scene == null ? 0 : scene.entryScene);
            json.put("pageScene", pageScene);
            json.put("subPageScene", subPageScene);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
