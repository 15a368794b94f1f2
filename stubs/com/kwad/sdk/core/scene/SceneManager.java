// Stand-in for the ad/content SDK internal SceneManager (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.scene;

public class SceneManager {
}
