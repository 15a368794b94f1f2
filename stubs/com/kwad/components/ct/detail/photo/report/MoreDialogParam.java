// Stand-in for the ad/content SDK internal MoreDialogParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import com.kwad.components.ct.response.model.CtAdTemplate;

/** MoreDialogParams under its other name, with its other builder. */
public class MoreDialogParam extends MoreDialogParams {
    public static class Builder {
        private final MoreDialogParam param = new MoreDialogParam();

        public Builder setAdTemplate(CtAdTemplate template) {
            param.adTemplate = template;
            return this;
        }

        public Builder showBlacklist(boolean show) {
            param.showBlacklist = show;
            return this;
        }

        public Builder showDislike(boolean show) {
            param.showDislike = show;
            return this;
        }

        public Builder showShare(boolean show) {
            param.showShare = show;
            return this;
        }

        public Builder showSave(boolean show) {
            param.showSave = show;
            return this;
        }

        public Builder showReport(boolean show) {
            param.showReport = show;
            return this;
        }

        public MoreDialogParam build() {
            return param;
        }
    }
}
