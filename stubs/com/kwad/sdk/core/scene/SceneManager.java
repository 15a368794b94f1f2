// Stand-in for the ad/content SDK internal SceneManager (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.scene;

/** SceneCache under its other name (same scenes). */
public final class SceneManager extends SceneCache {
    private static final SceneManager INSTANCE = new SceneManager();

    public static SceneManager getInstance() {
        return INSTANCE;
    }

    public void removeScene(String key) {
        remove(key);
    }
}
