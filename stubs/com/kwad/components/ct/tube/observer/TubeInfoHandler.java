// Stand-in for the ad/content SDK internal TubeInfoHandler (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.observer;

/** Handles a change of a drama's info (the pieces only keep handlers in order). */
public interface TubeInfoHandler {
}
