// Stand-in for the content SDK's author page error view.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPAuthorErrorView extends FrameLayout {
    public DPAuthorErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
