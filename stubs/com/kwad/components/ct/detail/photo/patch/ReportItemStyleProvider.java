// Stand-in for the ad/content SDK internal ReportItemStyleProvider (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.patch;

import com.kwad.components.ct.theme.ComponentConfigManager;

public class ReportItemStyleProvider implements ComponentConfigManager.ConfigKey {
    @Override
    public Object createConfig() {
        return new ReportItemStyle();
    }
}
