// Stand-in for the ad/content SDK internal DetailPlayListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.listener;

import com.kwad.components.ct.response.model.CtAdTemplate;

/** Told when a detail video starts playing. */
public interface DetailPlayListener {
    void onPlayStart(int index, CtAdTemplate template);
}
