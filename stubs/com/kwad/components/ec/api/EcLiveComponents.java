// Stand-in for the ad/content SDK internal EcLiveComponents (not served): only what the com/kwad pieces call.
package com.kwad.components.ec.api;

/** The live component (not installed in this app). */
public interface EcLiveComponents {
}
