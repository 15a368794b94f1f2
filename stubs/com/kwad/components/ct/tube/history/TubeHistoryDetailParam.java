// Stand-in for the ad/content SDK internal TubeHistoryDetailParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.tube.history;

import com.kwad.components.ct.tube.KSTubeParam;

import java.io.Serializable;

public class TubeHistoryDetailParam implements Serializable {
    public long mEntryScene;
    public KSTubeParam mKSTubeParam;
}
