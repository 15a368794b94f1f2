// Stand-in for the ad/content SDK internal EcComponents (not served): only what the com/kwad pieces call.
package com.kwad.components.ec.api;

/** The e-commerce component (not installed in this app). */
public interface EcComponents {
}
