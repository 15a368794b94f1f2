// Stand-in for the content SDK's error view: a tip and a retry button.
package com.bytedance.sdk.dp.host.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class DPErrorView extends FrameLayout {
    private final TextView button;

    public DPErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        button = new TextView(context);
        button.setText("重试");
        button.setGravity(Gravity.CENTER);
        addView(button, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    public void show(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setTipText(String text) {
        button.setText(text);
    }

    public void setTipColor(int color) {
        button.setTextColor(color);
    }

    public void setBtnTvColor(int color) {
        button.setTextColor(color);
    }

    public void setBtnBackground(int resId) {
        button.setBackgroundResource(resId);
    }

    public void setRetryListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public TextView getRetryButton() {
        return button;
    }
}
