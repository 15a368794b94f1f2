// Stand-in for the ad/content SDK internal HistoryTimeHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.history.data;

public class HistoryTimeHelper {
}
