// Stand-in for the content SDK's dislike panel layout and its callbacks.
package com.bytedance.sdk.dp.host.core.view.dislike;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DPDislikeRelativeLayout extends RelativeLayout {
    public DPDislikeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Callback {
        void call();
    }

    /** The same callback under its other name. */
    public interface DislikeLayoutCallback extends Callback {
    }
}
