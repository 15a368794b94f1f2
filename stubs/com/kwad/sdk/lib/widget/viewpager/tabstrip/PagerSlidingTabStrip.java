// Stand-in for the ad/content SDK internal PagerSlidingTabStrip (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.widget.viewpager.tabstrip;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/** A row of tab titles over a ViewPager; a tap selects that page. */
public class PagerSlidingTabStrip extends LinearLayout {
    public PagerSlidingTabStrip(Context context) {
        super(context);
    }

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextColor(int color) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof TextView) {
                ((TextView) getChildAt(i)).setTextColor(ColorStateList.valueOf(color));
            }
        }
    }

    /** One tab title. */
    public static class c {
        public final String id;
        public final String title;
        TextView view;

        public c(String id, String title) {
            this.id = id;
            this.title = title;
        }

        /** Makes the title view; a tap shows the page at position. */
        public TextView a(Context context, final int position, final ViewPager pager) {
            view = new TextView(context);
            view.setText(title);
            view.setOnClickListener(v -> pager.setCurrentItem(position));
            return view;
        }
    }
}
