// Stand-in for the ad/content SDK internal CustomReboundBehavior (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.desigin;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/** The profile app bar's behaviour: how far the bar and pager may scroll together. */
public class CustomReboundBehavior extends AppBarLayout.Behavior {
    private int scrollableSize;

    public CustomReboundBehavior() {
    }

    public CustomReboundBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getScrollableSize() {
        return scrollableSize;
    }

    public void setScrollableSize(int size) {
        scrollableSize = Math.max(size, 0);
    }
}
