// Stand-in for the ad/content SDK internal KSLinearLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

public class KSLinearLayout extends LinearLayout {
    private final VisibleReporter visibleReporter = new VisibleReporter();

    public KSLinearLayout(Context context) {
        super(context);
    }

    public KSLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewVisibleListener(ViewVisibleListener listener) {
        visibleReporter.setListener(listener);
    }

    /** Rounds the corners (the largest radius; clipping draws one radius). */
    public void setRadius(final int topLeft, final int topRight, final int bottomRight, final int bottomLeft) {
        final int radius = Math.max(Math.max(topLeft, topRight), Math.max(bottomRight, bottomLeft));
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        visibleReporter.check(this);
    }
}
