// Stand-in for the ad/content SDK internal ToolbarPanel (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

public class ToolbarPanel {

    public interface OnItemClickListener {
    }
}
