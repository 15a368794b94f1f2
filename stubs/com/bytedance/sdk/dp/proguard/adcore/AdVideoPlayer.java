// Stand-in for the content SDK's loaded draw/card ad (a plain stand-in: shows at once).
package com.bytedance.sdk.dp.proguard.adcore;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.dp.utils.InnerManager;

import java.util.HashMap;
import java.util.Map;

public class AdVideoPlayer {
    private final AdRequest request;
    private PlayerCallback playerCallback;
    private AdInteractionListener listener;

    public AdVideoPlayer(AdRequest request) {
        this.request = request;
    }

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

    public View getAdView() {
        return getView();
    }

    public Map<String, Object> getMediaExtra() {
        Map<String, Object> map = new HashMap<>();
        map.put("code_id", request == null ? null : request.getCodeId());
        return map;
    }

    public long getVideoDuration() {
        return 15;
    }

    public String getName() {
        return "广告";
    }

    public String getDescription() {
        return "";
    }

    public String getLabel() {
        return "广告";
    }

    public String getButtonText() {
        return "查看详情";
    }

    public String getIconUrl() {
        return null;
    }

    private boolean playing;

    public boolean isPlaying() {
        return playing;
    }

    public void togglePlay() {
        playing = !playing;
    }

    public void setPlayerCallback(PlayerCallback callback) {
        this.playerCallback = callback;
    }

    /** Attached to its activity the ad is shown and starts playing. */
    public void bindActivity(Activity activity, AdInteractionListener listener) {
        this.listener = listener;
        playing = true;
        if (playerCallback != null) {
            playerCallback.onStart();
        }
    }

    public void destroy() {
        playerCallback = null;
        listener = null;
        view = null;
    }

    public interface PlayerCallback {
        default void onPrepared() {
        }

        default void onStart() {
        }

        default void onPause(int position, int duration) {
        }

        default void onResume() {
        }

        default void onSeekComplete() {
        }

        default void onProgress(long position, long duration) {
        }

        default void onComplete(long duration) {
        }

        default void onBufferUpdate(long position, long duration) {
        }
    }

    public interface AdInteractionListener {
        default void onAdShow() {
        }

        default void onAdClick() {
        }

        default void onAdClose() {
        }
    }
}
