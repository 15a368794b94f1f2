// Stand-in for the ad/content SDK internal PatchCard (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.patch;

/** The strong-style patch card over a detail video. */
public interface PatchCard {
    boolean isCardShowing();

    void release();
}
