// Stand-in for the ad/content SDK internal SceneRegistry (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.scene;

public class SceneRegistry {
}
