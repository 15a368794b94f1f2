// Stand-in for the content SDK's layout reporting horizontal over-scroll of its content.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPOverScrollLayout extends FrameLayout {
    private ScrollListener listener;

    public DPOverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface ScrollListener {
        void onScroll(int offset, boolean release);
    }

    public void setScrollListener(ScrollListener listener) {
        this.listener = listener;
    }

    /** Reports an over-scroll of the content by offset pixels; release when the finger lifts. */
    public void overScroll(int offset, boolean release) {
        if (listener != null) {
            listener.onScroll(offset, release);
        }
    }
}
