// Stand-in for the ad/content SDK internal DetailPlayListenerAdapter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.listener;

import com.kwad.components.ct.response.model.CtAdTemplate;

public class DetailPlayListenerAdapter implements DetailPlayListener {
    @Override
    public void onPlayStart(int index, CtAdTemplate template) {
    }
}
