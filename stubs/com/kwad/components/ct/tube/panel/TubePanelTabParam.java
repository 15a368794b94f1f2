// Stand-in for the ad/content SDK internal TubePanelTabParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.panel;

public class TubePanelTabParam {
}
