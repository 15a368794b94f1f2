// Stand-in for the ad/content SDK internal TubeInfoHandler (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.observer;

public class TubeInfoHandler {
}
