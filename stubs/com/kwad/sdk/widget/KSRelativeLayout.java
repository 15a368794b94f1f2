// Stand-in for the ad/content SDK internal KSRelativeLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

public class KSRelativeLayout extends RelativeLayout {
    private final VisibleReporter visibleReporter = new VisibleReporter();
    private float ratio;

    public KSRelativeLayout(Context context) {
        super(context);
    }

    public KSRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewVisibleListener(ViewVisibleListener listener) {
        visibleReporter.setListener(listener);
    }

    public void setVisiblePercent(float percent) {
        visibleReporter.setPercent(percent);
    }

    /** Height = width * ratio (0 keeps the measured height). */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setRadius(final int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (ratio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * ratio), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        visibleReporter.check(this);
    }
}
