// Stand-in for the ad/content SDK internal RelatedCoverCache (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail;

import com.kwad.components.ct.response.model.CtAdTemplate;

import java.util.HashMap;
import java.util.Map;

/** The first related video found for a photo, by photo id. */
public final class RelatedCoverCache {
    private static final RelatedCoverCache INSTANCE = new RelatedCoverCache();
    private final Map<Long, CtAdTemplate> covers = new HashMap<>();

    public static RelatedCoverCache getInstance() {
        return INSTANCE;
    }

    public synchronized CtAdTemplate get(long photoId) {
        return covers.get(photoId);
    }

    public synchronized void put(long photoId, CtAdTemplate template) {
        covers.put(photoId, template);
    }
}
