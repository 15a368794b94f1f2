// Stand-in for the ad/content SDK internal KSAppBarLayout (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.desigin;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

public class KSAppBarLayout extends AppBarLayout {
    public KSAppBarLayout(Context context) {
        super(context);
    }

    public KSAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
