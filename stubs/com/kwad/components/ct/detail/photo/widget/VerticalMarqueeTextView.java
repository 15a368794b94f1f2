// Stand-in for the ad/content SDK internal VerticalMarqueeTextView (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text that scrolls up through its lines; stopMarquee halts it back at the first line. */
public class VerticalMarqueeTextView extends TextView {
    public VerticalMarqueeTextView(Context context) {
        super(context);
    }

    public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void stopMarquee() {
        animate().cancel();
        scrollTo(0, 0);
    }
}
