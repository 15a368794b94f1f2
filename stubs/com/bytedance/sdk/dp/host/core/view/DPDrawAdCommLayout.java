// Stand-in for the content SDK's ad info layer of a draw-feed ad.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.proguard.ad.DrawAdCallbacks;

public class DPDrawAdCommLayout extends FrameLayout {
    private DrawAdCallbacks.DrawClickCallback clickCallback;
    private int bottomOffset;

    public DPDrawAdCommLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickDrawListener(DrawAdCallbacks.DrawClickCallback callback) {
        this.clickCallback = callback;
    }

    public void setBottomOffset(int offset) {
        this.bottomOffset = offset;
        setPadding(0, 0, 0, offset);
    }

    public void applyLayoutParams(ViewGroup.LayoutParams params) {
        setLayoutParams(params);
    }

    public void refresh() {
        requestLayout();
    }

    public void release() {
        clickCallback = null;
    }
}
