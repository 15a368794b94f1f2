// Stand-in for the ad/content SDK internal ImageLoadListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.image;

import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.core.log.Logger;

/** Logs an image load of a template's cover. */
public class ImageLoadListener {
    private final String url;
    private final CtAdTemplate template;

    public ImageLoadListener(String url, CtAdTemplate template) {
        this.url = url;
        this.template = template;
    }

    public void onLoadFailed(String failedUrl) {
        Logger.d("ImageLoadListener", "not loaded: " + failedUrl);
    }
}
