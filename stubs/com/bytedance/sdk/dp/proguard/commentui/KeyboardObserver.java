// Stand-in for the content SDK's internal KeyboardObserver (not available).
package com.bytedance.sdk.dp.proguard.commentui;

public class KeyboardObserver {
    public interface OnKeyboardListener {
    }
}
