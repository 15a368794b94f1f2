// Stand-in for the ad/content SDK internal b (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.viewpager.tabstrip;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** One tab: its title and the fragment class shown with its arguments. */
public class b {
    public final PagerSlidingTabStrip.c tab;
    public final Class<? extends Fragment> fragmentClass;
    public final Bundle args;

    public b(PagerSlidingTabStrip.c tab, Class<? extends Fragment> fragmentClass, Bundle args) {
        this.tab = tab;
        this.fragmentClass = fragmentClass;
        this.args = args;
    }
}
