// Stand-in for the ad/content SDK internal RelatedVideoPanel (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.related;

public class RelatedVideoPanel {

    public interface RelatedPanelListener {
    }
}
