// Stand-in for the ad/content SDK internal PageAttachListener (not served): only what the com/kwad pieces call.
package com.kwad.components.core.page;

/** Told when a detail page is attached to and detached from the pager. */
public interface PageAttachListener {
    void onPageAttached();

    void onPageDetached();
}
