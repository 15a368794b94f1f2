// Stand-in for the ad/content SDK internal DetailPlayListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.listener;

public class DetailPlayListener {
}
