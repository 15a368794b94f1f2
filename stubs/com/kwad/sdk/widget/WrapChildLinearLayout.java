// Stand-in for the ad/content SDK internal WrapChildLinearLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/** A LinearLayout in which one child (the wrap child) takes what room the others leave. */
public class WrapChildLinearLayout extends LinearLayout {
    private View wrapChild;

    public WrapChildLinearLayout(Context context) {
        super(context);
    }

    public WrapChildLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setWrapChildView(View child) {
        wrapChild = child;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (wrapChild != null && wrapChild.getLayoutParams() instanceof LayoutParams) {
            LayoutParams params = (LayoutParams) wrapChild.getLayoutParams();
            params.width = 0;
            params.weight = 1;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
