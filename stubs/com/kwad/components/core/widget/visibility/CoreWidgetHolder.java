// Stand-in for the ad/content SDK internal CoreWidgetHolder (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.visibility;

import com.kwad.components.core.visible.PageVisibleListener;
import com.kwad.components.core.widget.visible.PageVisibleHelper;

/** PageVisibleHelper under its other name, with its other method names. */
public class CoreWidgetHolder extends PageVisibleHelper {
    public void addVisibleListener(PageVisibleListener listener) {
        registerVisibleListener(listener);
    }

    public void removeVisibleListener(PageVisibleListener listener) {
        unregisterVisibleListener(listener);
    }
}
