// Stand-in for the ad/content SDK internal TubeHistoryLauncher (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.history;

public class TubeHistoryLauncher {
}
