// Stand-in for the ad/content SDK internal KsAppTagsView (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/** A row of the app's tags, each inflated from the given item layout (a TextView). */
public class KsAppTagsView extends LinearLayout {
    public KsAppTagsView(Context context) {
        super(context);
    }

    public KsAppTagsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bindTags(List<String> tags, int itemLayout) {
        removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            TextView view = (TextView) LayoutInflater.from(getContext()).inflate(itemLayout, this, false);
            view.setText(tag);
            addView(view);
        }
    }
}
