// Stand-in for the content SDK's pull arrow at the end of a card strip.
package com.bytedance.sdk.dp.host.core.view.videocard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DPRVideoCardRefreshView extends View {
    private float progress;

    public DPRVideoCardRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }
}
