// Stand-in for the ad/content SDK internal KsAdFrameLayout (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/** A FrameLayout that hands its touches to the added gesture detectors. */
public class KsAdFrameLayout extends FrameLayout {
    private final List<GestureDetector> detectors = new ArrayList<>();

    public KsAdFrameLayout(Context context) {
        super(context);
    }

    public KsAdFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addGestureDetector(GestureDetector detector) {
        detectors.add(detector);
    }

    public void removeGestureDetector(GestureDetector detector) {
        detectors.remove(detector);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        for (GestureDetector detector : new ArrayList<>(detectors)) {
            detector.onTouchEvent(event);
        }
        return super.dispatchTouchEvent(event);
    }
}
