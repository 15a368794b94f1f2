// Stand-in for the ad/content SDK internal PageVisibleListener (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.visible;

/** The components' PageVisibleListener under its other name. */
public interface PageVisibleListener extends com.kwad.components.core.visible.PageVisibleListener {
}
