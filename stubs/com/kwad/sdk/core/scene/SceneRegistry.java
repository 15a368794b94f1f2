// Stand-in for the ad/content SDK internal SceneRegistry (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.scene;

/** SceneCache under its other name (same scenes). */
public final class SceneRegistry extends SceneCache {
    private static final SceneRegistry INSTANCE = new SceneRegistry();

    public static SceneRegistry getInstance() {
        return INSTANCE;
    }
}
