// Stand-in for the ad/content SDK internal PageVisibleHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.visible;

public class PageVisibleHelper {
}
