// Stand-in for the ad/content SDK internal ApkDownloadHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.core.ad.download;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.api.KsAppDownloadListener;

import java.util.ArrayList;
import java.util.List;

/** Download state of an app ad, told to its listeners (the stand-in downloads nothing: the ad stays idle). */
public class ApkDownloadHelper {
    private final CtAdTemplate template;
    private final List<KsAppDownloadListener> listeners = new ArrayList<>();

    public ApkDownloadHelper(CtAdTemplate template) {
        this.template = template;
    }

    public void addDownloadListener(KsAppDownloadListener listener) {
        listeners.add(listener);
        listener.onIdle();
    }

    public void removeDownloadListener(KsAppDownloadListener listener) {
        listeners.remove(listener);
    }
}
