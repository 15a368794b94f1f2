// Stand-in for the ad/content SDK internal PatchAdRequester (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.request;

public class PatchAdRequester {

    public interface Listener {
    }
}
