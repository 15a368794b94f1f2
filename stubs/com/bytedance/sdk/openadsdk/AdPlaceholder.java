// Stand-in for the mediation ad SDK's ad rendering: plain placeholder views, a full-screen overlay that
// "plays" for a while and then reports completion and closes itself.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

final class AdPlaceholder {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    interface Playback {
        void onShow();

        /** The video played to its end (reward granted for reward videos). */
        void onComplete();

        /** The overlay closed; skipped is true when it closed before completing. */
        void onClose(boolean skipped);
    }

    private AdPlaceholder() {
    }

    /** A small placeholder card for banner, feed and splash ads. */
    static TextView card(Context context, String text, int heightPx) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.parseColor("#8C5A2B"));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx));
        return view;
    }

    /** Covers the activity with a full-screen placeholder; "关闭" ends it early (skipped). */
    static void playFullScreen(Activity activity, String text, long durationMs, Playback playback) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            playback.onClose(true);
            return;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.parseColor("#2B1B0E"));
        overlay.setClickable(true);
        TextView label = card(activity, text, ViewGroup.LayoutParams.MATCH_PARENT);
        label.setBackgroundColor(Color.TRANSPARENT);
        overlay.addView(label);
        TextView close = new TextView(activity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setPadding(32, 32, 32, 32);
        overlay.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        content.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        final boolean[] done = {false, false};
        Runnable finish = () -> {
            if (done[1]) return;
            done[1] = true;
            content.removeView(overlay);
            playback.onClose(!done[0]);
        };
        Runnable complete = () -> {
            if (done[0] || done[1]) return;
            done[0] = true;
            playback.onComplete();
            MAIN.post(finish);
        };
        close.setOnClickListener(v -> {
            MAIN.removeCallbacks(complete);
            finish.run();
        });
        playback.onShow();
        // Nothing plays here: completion simply fires once durationMs has passed without a tap on
        // "关闭". In a real ad, completion comes from its video reaching the end.
        MAIN.postDelayed(complete, durationMs);
    }

    static View.OnAttachStateChangeListener onFirstAttach(Runnable action) {
        return new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        };
    }
}
