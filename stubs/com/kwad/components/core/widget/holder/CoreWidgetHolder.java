// Stand-in for the ad/content SDK internal CoreWidgetHolder (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.holder;

/** PageVisibleHelper under its other name. */
public class CoreWidgetHolder extends com.kwad.components.core.widget.visible.PageVisibleHelper {
}
