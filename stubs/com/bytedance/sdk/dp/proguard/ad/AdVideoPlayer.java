// Stand-in for the content SDK's loaded ad of a feed row or card: shown at once (a plain stand-in).
package com.bytedance.sdk.dp.proguard.ad;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.utils.InnerManager;

public class AdVideoPlayer {
    private final VideoItem feed;
    private AdInteractionListener listener;

    public AdVideoPlayer(VideoItem feed) {
        this.feed = feed;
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

    public VideoItem getFeed() {
        return feed;
    }

    /** The ad reports itself shown as soon as a listener is set. */
    public void setInteractionListener(Activity activity, AdInteractionListener listener) {
        this.listener = listener;
        listener.onShow();
        listener.onAdShow();
    }

    public void destroy() {
        listener = null;
        view = null;
    }

    /** Ad and dislike callbacks; each user listens to its own ones. */
    public interface AdInteractionListener {
        default void onShow() {
        }

        default void onCancel() {
        }

        default void onRefuse() {
        }

        default void onSelected(int position, String value) {
        }

        default void onAdShow() {
        }

        default void onAdClick() {
        }

        default void onAdClose() {
        }

        default void onError(int code, String msg) {
        }
    }
}
