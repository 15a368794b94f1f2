// Stand-in for the ad/content SDK internal TubeHistoryDetailParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.history;

public class TubeHistoryDetailParam {
}
