// Stand-in for the ad/content SDK internal ReportDialog (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.report;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

/** The report dialog for a photo (the stand-in has no report reasons from a server). */
public class ReportDialog extends Dialog {
    private final ReportParams params;

    public ReportDialog(Context context, ReportParams params) {
        super(context);
        this.params = params;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(getContext());
        title.setText("举报");
        setContentView(title);
    }
}
