// Stand-in for the content SDK's round avatar image view.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPCircleImage extends ImageView {
    public DPCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
