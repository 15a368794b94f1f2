// Stand-in for the ad/content SDK internal PulseCallback (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.newui.avatarguider;

public interface PulseCallback {
    void onStart();

    void onStop();
}
