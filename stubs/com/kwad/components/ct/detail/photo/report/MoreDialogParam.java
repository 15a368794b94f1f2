// Stand-in for the ad/content SDK internal MoreDialogParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

public class MoreDialogParam {

    public static class Builder {
    }
}
