// Stand-in for XPopup (com.lxj.xpopup): the frame holding a popup's layout, kept within the
// popup's width and its maximum width and height; a layout as wide as its parent takes the width.
package com.lxj.xpopup.core;

import android.content.Context;
import android.widget.FrameLayout;

class SizedFrame extends FrameLayout {
    private final BasePopupView popup;

    SizedFrame(Context context, BasePopupView popup) {
        super(context);
        this.popup = popup;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = popup.getPopupWidth() > 0 ? popup.getPopupWidth() : popup.getMaxWidth();
        if (width > 0) {
            // a layout as wide as its parent fills the popup's (maximum) width
            boolean fill = getChildCount() > 0 && getChildAt(0).getLayoutParams().width == LayoutParams.MATCH_PARENT;
            int mode = popup.getPopupWidth() > 0 || fill ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
            widthSpec = MeasureSpec.makeMeasureSpec(Math.min(width, MeasureSpec.getSize(widthSpec)), mode);
        }
        int height = popup.getPopupHeight() > 0 ? popup.getPopupHeight() : popup.getMaxHeight();
        if (height > 0) {
            int mode = popup.getPopupHeight() > 0 ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST;
            heightSpec = MeasureSpec.makeMeasureSpec(Math.min(height, MeasureSpec.getSize(heightSpec)), mode);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
