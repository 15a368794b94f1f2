// Stand-in for the ad/content SDK internal StyleChangeListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.style;

public interface StyleChangeListener {
}
