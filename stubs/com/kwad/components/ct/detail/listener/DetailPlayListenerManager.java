// Stand-in for the ad/content SDK internal DetailPlayListenerManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.listener;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.ContentServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The detail pages' play starts, told to every listener and, for a drama's episode, to the content server. */
public final class DetailPlayListenerManager {
    private static final DetailPlayListenerManager INSTANCE = new DetailPlayListenerManager();
    private final List<DetailPlayListener> listeners = new CopyOnWriteArrayList<>();

    public static DetailPlayListenerManager getInstance() {
        return INSTANCE;
    }

    public void addListener(DetailPlayListener listener) {
        listeners.add(listener);
    }

    public void removeListener(DetailPlayListener listener) {
        listeners.remove(listener);
    }

    public void notifyPlayStart(int index, CtAdTemplate template) {
        if (template.photoInfo.tubeEpisode != null) {
            ContentServer.played(template.photoInfo.tubeEpisode);
        }
        for (DetailPlayListener listener : listeners) {
            listener.onPlayStart(index, template);
        }
    }
}
