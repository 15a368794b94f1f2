// Stand-in for the ad/content SDK internal ProfileTabVideoFragment (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.tabvideo;

/** A profile tab's video grid. */
public class ProfileTabVideoFragment extends androidx.fragment.app.Fragment {
}
