// Stand-in for the ad/content SDK internal SimplePageVisibleListener (not served): only what the com/kwad pieces call.
package com.kwad.components.core.visible;

public class SimplePageVisibleListener implements PageVisibleListener {
    @Override
    public void onPageVisible() {
    }

    @Override
    public void onPageInvisible() {
    }
}
