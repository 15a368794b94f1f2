// Stand-in for the ad/content SDK internal AdShowReporter (not served): only what the com/kwad pieces call.
package com.kwad.components.core.utils;

import com.kwad.sdk.core.response.model.AdTemplate;

/** Reports that an ad was shown (logged; the stand-in has no log server). */
public final class AdShowReporter extends com.kwad.components.ct.report.AdReporter {
    private static final AdShowReporter INSTANCE = new AdShowReporter();

    public static AdShowReporter getInstance() {
        return INSTANCE;
    }

    public void reportShow(AdTemplate template, Object extra, Object callback) {
        report("adShow", template);
    }
}
