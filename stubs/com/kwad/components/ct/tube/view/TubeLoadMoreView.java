// Stand-in for the ad/content SDK internal TubeLoadMoreView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.view;

public class TubeLoadMoreView {
}
