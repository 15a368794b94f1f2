// Stand-in for the content SDK's loading spinner layout.
package com.bytedance.sdk.dp.host.core.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDmtLoadingLayout extends FrameLayout {
    /**
     * Empty here: this stub draws no spinner, unlike the SDK layout.
     */
    public DPDmtLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
