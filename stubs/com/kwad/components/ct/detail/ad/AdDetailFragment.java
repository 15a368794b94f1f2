// Stand-in for the ad/content SDK internal AdDetailFragment (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.ad;

/** The detail page of an ad. */
public class AdDetailFragment extends androidx.fragment.app.Fragment {
}
