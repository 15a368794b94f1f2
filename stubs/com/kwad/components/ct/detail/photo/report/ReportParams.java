// Stand-in for the ad/content SDK internal ReportParams (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import com.kwad.components.ct.response.model.CtAdTemplate;

/** What the report dialog reports. */
public class ReportParams {
    public final CtAdTemplate adTemplate;

    public ReportParams(CtAdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }
}
