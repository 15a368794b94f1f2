// Stand-in for the ad/content SDK internal KSCoordinatorLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.desigin;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class KSCoordinatorLayout extends CoordinatorLayout {
    public KSCoordinatorLayout(Context context) {
        super(context);
    }

    public KSCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
