// Stand-in for the ad/content SDK internal CoreWidgetHolder (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.visible;

import com.kwad.components.core.visible.PageVisibleListener;

/** PageVisibleHelper under its other name, with its other method names. */
public class CoreWidgetHolder extends PageVisibleHelper {
    public void addListener(PageVisibleListener listener) {
        registerVisibleListener(listener);
    }

    public void removeListener(PageVisibleListener listener) {
        unregisterVisibleListener(listener);
    }
}
