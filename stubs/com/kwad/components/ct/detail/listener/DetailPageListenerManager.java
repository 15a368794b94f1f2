// Stand-in for the ad/content SDK internal DetailPageListenerManager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.listener;

public class DetailPageListenerManager {
}
