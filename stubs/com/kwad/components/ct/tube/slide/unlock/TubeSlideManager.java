// Stand-in for the ad/content SDK internal TubeSlideManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.slide.unlock;

public class TubeSlideManager {

    public interface TubeSlideCallback {
    }
}
