// Stand-in for the ad/content SDK internal KSFrameLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class KSFrameLayout extends FrameLayout {
    private final VisibleReporter visibleReporter = new VisibleReporter();

    public KSFrameLayout(Context context) {
        super(context);
    }

    public KSFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewVisibleListener(ViewVisibleListener listener) {
        visibleReporter.setListener(listener);
    }

    public void setVisiblePercent(float percent) {
        visibleReporter.setPercent(percent);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        visibleReporter.check(this);
    }
}
