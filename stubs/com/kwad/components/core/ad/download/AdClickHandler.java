// Stand-in for the ad/content SDK internal AdClickHandler (not served): only what the com/kwad pieces call.
package com.kwad.components.core.ad.download;

public class AdClickHandler {

    public static class Builder {
    }

    public interface ClickCallback {
    }
}
