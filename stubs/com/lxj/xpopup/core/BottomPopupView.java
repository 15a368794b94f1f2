// Stand-in for XPopup (com.lxj.xpopup): a popup whose layout sits at the bottom of the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    /**
     * The layout here cannot be dragged down to dismiss, unlike XPopup's bottom popup, which can.
     */
    @Override
    protected ViewGroup createContainer() {
        SizedFrame frame = new SizedFrame(getContext(), this);
        addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        return frame;
    }
}
