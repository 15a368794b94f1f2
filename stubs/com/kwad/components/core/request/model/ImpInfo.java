// Stand-in for the ad/content SDK internal ImpInfo (not served): only what the com/kwad pieces call.
package com.kwad.components.core.request.model;

public class ImpInfo {
}
