// Stand-in for the ad/content SDK internal PageAttachListenerAdapter (not served): only what the com/kwad pieces call.
package com.kwad.components.core.page;

public class PageAttachListenerAdapter implements PageAttachListener {
    @Override
    public void onPageAttached() {
    }

    @Override
    public void onPageDetached() {
    }
}
