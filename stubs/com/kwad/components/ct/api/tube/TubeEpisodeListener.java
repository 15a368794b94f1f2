// Stand-in for the ad/content SDK internal TubeEpisodeListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.api.tube;

public class TubeEpisodeListener {
}
