// Stand-in for the content SDK's vertical scrolling layout of the author page.
package com.bytedance.sdk.dp.host.core.view.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class DPScrollerLayout extends LinearLayout {
    private OnVerticalScrollChangeListener listener;

    public DPScrollerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public interface OnVerticalScrollChangeListener {
        void onScrollChange(View view, int scrollY, int oldScrollY, int scrollState);
    }

    public void setOnVerticalScrollChangeListener(OnVerticalScrollChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChange(this, t, oldt, 0);
        }
    }

    public boolean isAtBottom() {
        return !canScrollVertically(1);
    }

    public void updateLayout() {
        requestLayout();
    }
}
