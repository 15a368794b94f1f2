// Stand-in for the ad/content SDK internal ApkDownloadHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.core.download.helper;

import com.kwad.components.ct.response.model.CtAdTemplate;

/** ApkDownloadHelper under its other name. */
public class ApkDownloadHelper extends com.kwad.components.core.ad.download.ApkDownloadHelper {
    public ApkDownloadHelper(CtAdTemplate template) {
        super(template);
    }
}
