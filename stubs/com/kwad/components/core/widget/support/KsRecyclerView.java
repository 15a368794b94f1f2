// Stand-in for the ad/content SDK internal KsRecyclerView (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.support;

public class KsRecyclerView {
}
