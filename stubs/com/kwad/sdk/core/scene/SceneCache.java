// Stand-in for the ad/content SDK internal SceneCache (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.scene;

import com.kwad.sdk.internal.api.SceneImpl;

import java.util.HashMap;
import java.util.Map;

/** Scenes of the open pages, by page key. */
public class SceneCache {
    private static final SceneCache INSTANCE = new SceneCache();
    private static final Map<String, SceneImpl> SCENES = new HashMap<>();

    public static SceneCache getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, SceneImpl scene) {
        SCENES.put(key, scene);
    }

    public synchronized void remove(String key) {
        SCENES.remove(key);
    }
}
