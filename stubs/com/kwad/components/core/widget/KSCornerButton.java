// Stand-in for the ad/content SDK internal KSCornerButton (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A button whose corners can each be round or square. */
public class KSCornerButton extends TextView {
    private final CornerConf cornerConf = new CornerConf();

    public KSCornerButton(Context context) {
        super(context);
    }

    public KSCornerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CornerConf getCornerConf() {
        return cornerConf;
    }

    public static class CornerConf {
        public boolean topLeft = true;
        public boolean topRight = true;
        public boolean bottomRight = true;
        public boolean bottomLeft = true;

        public CornerConf setAllCorner(boolean round) {
            topLeft = topRight = bottomRight = bottomLeft = round;
            return this;
        }

        public CornerConf setTopLeftCorner(boolean round) {
            topLeft = round;
            return this;
        }

        public CornerConf setTopRightCorner(boolean round) {
            topRight = round;
            return this;
        }

        public CornerConf setBottomRightCorner(boolean round) {
            bottomRight = round;
            return this;
        }

        public CornerConf setBottomLeftCorner(boolean round) {
            bottomLeft = round;
            return this;
        }
    }
}
