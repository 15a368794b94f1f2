// Stand-in for the ad/content SDK internal ReportItem (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import android.content.Context;
import android.widget.TextView;

/** "举报": opens the report dialog. */
public class ReportItem extends LabeledItem {
    public ReportItem(Context context) {
        super(new TextView(context), "举报");
    }

    @Override
    public Object getData() {
        return null;
    }
}
