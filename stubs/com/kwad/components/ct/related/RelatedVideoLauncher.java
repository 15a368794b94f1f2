// Stand-in for the ad/content SDK internal RelatedVideoLauncher (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.related;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.sdk.api.core.fragment.KsFragment;

public final class RelatedVideoLauncher {
    private RelatedVideoLauncher() {
    }

    public static void launch(KsFragment fragment, int requestCode, RelatedVideoDetailParam param) {
        AdReporter.getInstance().reportLaunch("RelatedVideo", param);
    }
}
