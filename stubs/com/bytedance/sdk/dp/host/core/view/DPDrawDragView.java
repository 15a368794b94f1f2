// Stand-in for the content SDK's drag-to-close container of the comment panel.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DPDrawDragView extends FrameLayout {
    private DragListener listener;

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface DragListener {
        void onDragClose();
    }

    public void setListener(DragListener listener) {
        this.listener = listener;
    }

    /** Called when the drag passes the closing distance. */
    public void dragClose() {
        if (listener != null) {
            listener.onDragClose();
        }
    }
}
