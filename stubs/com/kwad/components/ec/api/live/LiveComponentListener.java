// Stand-in for the ad/content SDK internal LiveComponentListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ec.api.live;

/** Told about the live component's state; the photo toolbar only registers for it. */
public interface LiveComponentListener {
}
