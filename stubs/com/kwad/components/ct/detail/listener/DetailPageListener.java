// Stand-in for the ad/content SDK internal DetailPageListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.listener;

import com.kwad.components.ct.response.model.CtAdTemplate;

/** Told when the detail pager selects an item. */
public interface DetailPageListener {
    void onItemSelected(int index, CtAdTemplate template);
}
