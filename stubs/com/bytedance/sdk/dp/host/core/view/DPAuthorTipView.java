// Stand-in for the content SDK's author page counter (label and count).
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DPAuthorTipView extends LinearLayout {
    private final TextView count;
    private final TextView label;

    public DPAuthorTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        addView(count = new TextView(context));
        addView(label = new TextView(context));
    }

    public void setTip(String label, String count) {
        this.label.setText(label);
        this.count.setText(count);
    }
}
