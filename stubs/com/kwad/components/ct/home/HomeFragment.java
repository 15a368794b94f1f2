// Stand-in for the ad/content SDK internal HomeFragment (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.home;

import com.kwad.sdk.api.core.fragment.KsFragment;

/** The content home page: back is not consumed; refresh reloads (counted, the stand-in has no feed). */
public class HomeFragment extends KsFragment {
    private int refreshCount;

    public boolean onBackPressed() {
        return false;
    }

    public void tryToRefresh() {
        refreshCount++;
    }

    public int getRefreshCount() {
        return refreshCount;
    }
}
