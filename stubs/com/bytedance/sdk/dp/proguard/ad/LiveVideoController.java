// Stand-in for the content SDK's live room player of a draw item (a plain stand-in: keeps its play state).
package com.bytedance.sdk.dp.proguard.ad;

import android.content.Context;

import com.bytedance.sdk.dp.proguard.live.LiveCardView;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class LiveVideoController {
    private final Context context;
    private boolean playing;
    private LiveCardView card;

    private LiveVideoController(Context context) {
        this.context = context;
    }

    public static LiveVideoController create(Context context, VideoItem item) {
        return new LiveVideoController(context);
    }

    public LiveCardView createCard(String source, String content) {
        card = new LiveCardView(context, source, content);
        return card;
    }

    public void bindCard() {
    }

    public void play() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        card = null;
    }
}
