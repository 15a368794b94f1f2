// Stand-in for the content SDK's swipe-back container.
package com.bytedance.sdk.dp.host.core.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class DPSwipeBackLayout extends FrameLayout {
    private final List<SwipeListener> listeners = new ArrayList<>();
    private boolean enableGesture = true;
    private boolean enableShadow = true;
    private View contentView;

    public DPSwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The panel's callbacks; its two users listen to different ones. */
    public interface SwipeListener {
        default void onTranslate(int transX) {
        }

        default void onSwipeBackFinished() {
        }

        default void onScrollStateChange(int state, float percent) {
        }

        default void onScrollOverThreshold() {
        }

        default void onSwipeFinish() {
        }

        default void onDragStart(int orientation) {
        }

        default void onScrollChange(int state, float percent) {
        }
    }

    public void setEnableGesture(boolean enable) {
        enableGesture = enable;
    }

    public void setEnableShadow(boolean enable) {
        enableShadow = enable;
    }

    public void setContentView(View view) {
        contentView = view;
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    /** The content was swiped away: tells every listener. */
    public void swipeBackFinished() {
        for (SwipeListener l : new ArrayList<>(listeners)) {
            l.onSwipeBackFinished();
            l.onSwipeFinish();
        }
    }
}
