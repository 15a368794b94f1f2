// Stand-in for the content SDK's loaded draw ad (another name set; a plain stand-in: plays at once).
package com.bytedance.sdk.dp.proguard.advert;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.HashMap;
import java.util.Map;

public class AdVideoPlayer {
    private PlayerCallback playerCallback;
    private boolean playing;

    private View view;

    /** The ad's view: a plain labelled frame, made on first use. */
    public View getView() {
        if (view == null) {
            android.widget.FrameLayout frame = new android.widget.FrameLayout(InnerManager.getContext());
            android.widget.TextView label = new android.widget.TextView(frame.getContext());
            label.setText("广告");
            frame.setBackgroundColor(0xFF263238);
            label.setTextColor(0xFFFFFFFF);
            frame.addView(label);
            view = frame;
        }
        return view;
    }

    public Map<String, Object> getExtraParams() {
        return new HashMap<>();
    }

    public long getDuration() {
        return 15;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void togglePlay() {
        playing = !playing;
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
    }

    /** Attached to its activity the ad is prepared and starts playing. */
    public void attach(Activity activity, AdInteractionListener listener) {
        playing = true;
        if (playerCallback != null) {
            playerCallback.onPrepared();
            playerCallback.onStart();
        }
    }

    public void release() {
        playing = false;
        playerCallback = null;
        view = null;
    }

    public interface PlayerCallback {
        default void onPrepared() {
        }

        default void onStart() {
        }

        default void onResume() {
        }

        default void onPause(int played, int duration) {
        }

        default void onBufferUpdate(long position, long duration) {
        }

        default void onProgress(long position, long duration) {
        }

        default void onStop() {
        }

        default void onComplete(long duration) {
        }
    }

    public interface AdInteractionListener {
        default void onAdShow() {
        }

        default void onAdClick() {
        }
    }
}
