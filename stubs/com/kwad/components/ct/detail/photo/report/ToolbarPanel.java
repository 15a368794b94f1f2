// Stand-in for the ad/content SDK internal ToolbarPanel (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

/** MoreItemPanel under its other name. */
public class ToolbarPanel extends MoreItemPanel {
    public interface OnItemClickListener extends MoreItemPanel.OnItemClickListener {
    }
}
