// Stand-in for the ad/content SDK internal EcLiveComponents (not served): only what the com/kwad pieces call.
package com.kwad.components.ec.api;

public class EcLiveComponents {
}
