// Stand-in for the content SDK's soft keyboard watcher of a view.
package com.bytedance.sdk.dp.proguard.commentui;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardObserver {
    private OnKeyboardListener listener;
    private boolean shown;

    public interface OnKeyboardListener {
        void onKeyboardHide();

        void onKeyboardShow(int keyboardHeight);
    }

    public KeyboardObserver(final View view) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                view.getWindowVisibleDisplayFrame(visible);
                int height = view.getRootView().getHeight() - visible.bottom;
                boolean nowShown = height > view.getRootView().getHeight() / 4;
                if (listener != null && nowShown != shown) {
                    if (nowShown) {
                        listener.onKeyboardShow(height);
                    } else {
                        listener.onKeyboardHide();
                    }
                }
                shown = nowShown;
            }
        });
    }

    public void setListener(OnKeyboardListener listener) {
        this.listener = listener;
    }
}
