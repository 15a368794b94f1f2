// Stand-in for the ad/content SDK internal KsRecyclerView (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.support;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class KsRecyclerView extends RecyclerView {
    public KsRecyclerView(Context context) {
        super(context);
    }

    public KsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
