// Stand-in for the ad/content SDK internal DetailPageListenerManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.listener;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The detail pages' item selections, told to every listener. */
public final class DetailPageListenerManager {
    private static final DetailPageListenerManager INSTANCE = new DetailPageListenerManager();
    private final List<DetailPageListener> listeners = new CopyOnWriteArrayList<>();

    public static DetailPageListenerManager getInstance() {
        return INSTANCE;
    }

    public void addListener(DetailPageListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DetailPageListener listener) {
        listeners.remove(listener);
    }

    public void notifyItemSelected(int index, CtAdTemplate template) {
        for (DetailPageListener listener : listeners) {
            listener.onItemSelected(index, template);
        }
    }
}
