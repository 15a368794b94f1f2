// Stand-in for the ad/content SDK internal SlidePlayViewPager (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/** The detail pages' vertical pager; each source (dialog, panel, ...) can stop the sliding. */
public class SlidePlayViewPager extends ViewPager {
    private int disabledSources;

    public SlidePlayViewPager(Context context) {
        super(context);
    }

    public SlidePlayViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Lets source (a bit index) allow or stop the sliding. */
    public void g(boolean enable, int source) {
        if (enable) {
            disabledSources &= ~(1 << source);
        } else {
            disabledSources |= 1 << source;
        }
    }

    public boolean isSlideEnabled() {
        return isEnabled() && disabledSources == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isSlideEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isSlideEnabled() && super.onTouchEvent(ev);
    }
}
