// Stand-in for the ad/content SDK internal PageVisibleHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.visible;

import com.kwad.components.core.visible.PageVisibleListener;

import java.util.ArrayList;
import java.util.List;

/** Whether a page is on screen, told to its listeners as it changes. */
public class PageVisibleHelper {
    private final List<PageVisibleListener> listeners = new ArrayList<>();
    private boolean visible;

    public boolean isPageVisible() {
        return visible;
    }

    /** A listener added while the page shows is told so at once. */
    public void registerVisibleListener(PageVisibleListener listener) {
        listeners.add(listener);
        if (visible) {
            listener.onPageVisible();
        }
    }

    public void unregisterVisibleListener(PageVisibleListener listener) {
        listeners.remove(listener);
    }

    public void setPageVisible(boolean pageVisible) {
        if (visible == pageVisible) {
            return;
        }
        visible = pageVisible;
        for (PageVisibleListener listener : new ArrayList<>(listeners)) {
            if (pageVisible) {
                listener.onPageVisible();
            } else {
                listener.onPageInvisible();
            }
        }
    }

    public void release() {
        listeners.clear();
    }
}
