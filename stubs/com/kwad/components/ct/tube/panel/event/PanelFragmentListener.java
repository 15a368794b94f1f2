// Stand-in for the ad/content SDK internal PanelFragmentListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.panel.event;

import com.kwad.sdk.api.core.fragment.KsFragment;

public interface PanelFragmentListener {
    void onFragmentNotified(KsFragment fragment);
}
