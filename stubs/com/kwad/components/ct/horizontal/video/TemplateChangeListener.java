// Stand-in for the ad/content SDK internal TemplateChangeListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.video;

import com.kwad.components.ct.response.model.CtAdTemplate;

public interface TemplateChangeListener {
    void onTemplateChanged(CtAdTemplate template);
}
