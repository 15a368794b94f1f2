// Stand-in for the ad/content SDK internal HorizontalFeedParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.detail;

public class HorizontalFeedParam {
}
