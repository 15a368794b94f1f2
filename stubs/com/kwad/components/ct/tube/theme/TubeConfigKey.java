// Stand-in for the ad/content SDK internal TubeConfigKey (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.theme;

import com.kwad.components.ct.theme.ComponentConfigManager;

public class TubeConfigKey implements ComponentConfigManager.ConfigKey {
    @Override
    public Object createConfig() {
        return new TubeConfig();
    }
}
