// Stand-in for the ad/content SDK internal PatchAdRequester (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.request;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.PhotoRequestInfo;
import com.kwad.components.ct.response.model.CtAdTemplate;

/** Requests the patch ad for a photo. The stand-in has no ad server: every request fails. */
public final class PatchAdRequester {
    private PatchAdRequester() {
    }

    public static void request(long photoId, ImpInfo impInfo, PhotoRequestInfo photoInfo, Listener listener) {
        listener.onError();
    }

    public interface Listener {
        void onSuccess(long photoId, CtAdTemplate template);

        void onError();
    }
}
