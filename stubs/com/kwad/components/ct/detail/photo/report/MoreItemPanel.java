// Stand-in for the ad/content SDK internal MoreItemPanel (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import com.kwad.components.ct.detail.photo.actions.ToolbarItem;

/** The row of items in the "more" dialog. */
public class MoreItemPanel {
    public interface OnItemClickListener {
        void onItemClick(ToolbarItem item);

        void onCancel();
    }
}
