// Stand-in for the ad/content SDK internal PageListenerAdapter (not served): only what the com/kwad pieces call.
package com.kwad.components.core.listener;

public class PageListenerAdapter implements PageListener {
    @Override
    public void onPageVisible() {
    }

    @Override
    public void onPageInvisible() {
    }
}
