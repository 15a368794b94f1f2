// Stand-in for the content SDK's image view with rounded corners.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class DPRoundImageView extends ImageView {
    /**
     * Never drawn: this stub keeps square corners, unlike the SDK view, which rounds them.
     */
    private final int[] corners = new int[4];

    public DPRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCornerRadius(int radius) {
        java.util.Arrays.fill(corners, radius);
    }

    public void setCornerTopLeftRadius(int radius) {
        corners[0] = radius;
    }

    public void setCornerTopRightRadius(int radius) {
        corners[1] = radius;
    }

    public void setCornerBottomRightRadius(int radius) {
        corners[2] = radius;
    }

    public void setCornerBottomLeftRadius(int radius) {
        corners[3] = radius;
    }
}
