// Stand-in for the content SDK's frame layout with rounded corners.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPCornerFrameLayout extends FrameLayout {
    private float[] radius;

    public DPCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRadius(float[] radius) {
        this.radius = radius;
        invalidate();
    }

    public float[] getRadius() {
        return radius;
    }
}
