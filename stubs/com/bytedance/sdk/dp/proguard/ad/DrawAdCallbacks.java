// Stand-in for the content SDK's callbacks from a draw-feed ad holder to its adapter.
package com.bytedance.sdk.dp.proguard.ad;

public class DrawAdCallbacks {
    /** Its two holders call it under two name sets. */
    public interface DrawClickCallback {
        int getCurrentPosition();

        int getPosition();

        void onItemPlay(Object item);

        void onItemPlayed(Object item);

        PlayListener getAdPlayListener();

        PlayListener getPlaybackCallback();
    }

    public interface PlayListener {
        void onStart();

        void onPause();

        void onResume();

        void onContinue();

        void onProgress();

        void onComplete();
    }
}
