// Stand-in for the ad/content SDK internal AdBaseFrameLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/** The ad page root: remembers where the last touch went down and up (for click reports). */
public class AdBaseFrameLayout extends FrameLayout {
    private final TouchCoords touchCoords = new TouchCoords();

    public AdBaseFrameLayout(Context context) {
        super(context);
    }

    public AdBaseFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchCoords.downX = event.getX();
            touchCoords.downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            touchCoords.upX = event.getX();
            touchCoords.upY = event.getY();
        }
        return super.dispatchTouchEvent(event);
    }

    public TouchCoords getTouchCoords() {
        return touchCoords;
    }

    public static class TouchCoords {
        public float downX;
        public float downY;
        public float upX;
        public float upY;
    }
}
