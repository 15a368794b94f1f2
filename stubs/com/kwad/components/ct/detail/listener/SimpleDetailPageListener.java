// Stand-in for the ad/content SDK internal SimpleDetailPageListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.listener;

import com.kwad.components.ct.response.model.CtAdTemplate;

public class SimpleDetailPageListener implements DetailPageListener {
    @Override
    public void onItemSelected(int index, CtAdTemplate template) {
    }
}
