// Stand-in for the content SDK's "followed" banner of a draw item.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawFollowSuccLayout extends FrameLayout {
    public static int sTopPadding;

    public DPDrawFollowSuccLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
