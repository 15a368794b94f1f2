// Stand-in for the ad/content SDK internal TubeTheme (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.style;

import com.kwad.components.ct.theme.ComponentConfigManager;

public class TubeTheme implements ComponentConfigManager.ConfigKey {
    @Override
    public Object createConfig() {
        return new TubeStyle();
    }
}
