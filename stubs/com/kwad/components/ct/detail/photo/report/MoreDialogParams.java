// Stand-in for the ad/content SDK internal MoreDialogParams (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import com.kwad.components.ct.response.model.CtAdTemplate;

/** Which items the "more" dialog offers. */
public class MoreDialogParams {
    public CtAdTemplate adTemplate;
    public boolean showShare;
    public boolean showReport;
    public boolean showCopyLink;
    public boolean showDislike;
    public boolean showBlacklist;
    public boolean showSave;

    public static class Builder {
        private final MoreDialogParams params = new MoreDialogParams();

        public Builder adTemplate(CtAdTemplate template) {
            params.adTemplate = template;
            return this;
        }

        public Builder showShare(boolean show) {
            params.showShare = show;
            return this;
        }

        public Builder showReport(boolean show) {
            params.showReport = show;
            return this;
        }

        public Builder showCopyLink(boolean show) {
            params.showCopyLink = show;
            return this;
        }

        public Builder showDislike(boolean show) {
            params.showDislike = show;
            return this;
        }

        public MoreDialogParams build() {
            return params;
        }
    }
}
