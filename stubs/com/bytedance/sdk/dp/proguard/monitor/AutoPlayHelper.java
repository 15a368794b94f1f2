// Stand-in for the content SDK's auto-play tracker of the author page (another name of autoplay.AutoPlayer).
package com.bytedance.sdk.dp.proguard.monitor;

import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.autoplay.AutoPlayer;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

public class AutoPlayHelper extends AutoPlayer {
    public interface AutoPlayListener {
        void onVideoPlayed(VideoItem video, long start, long end);

        void onItemVisible(Object data, int position);

        void onItemInvisible(Object data, int position);
    }

    public void attach(RecyclerView recyclerView, final AutoPlayListener listener) {
        super.attach(recyclerView, new AutoPlayer.AutoPlayListener() {
            @Override
            public void onItemVisible(Object data, int position) {
                listener.onItemVisible(data, position);
            }

            @Override
            public void onItemInvisible(Object data, int position) {
                listener.onItemInvisible(data, position);
            }

            @Override
            public void onVideoShown(VideoItem video, long start, long end) {
                listener.onVideoPlayed(video, start, end);
            }
        });
    }

    public void onScroll(RecyclerView recyclerView, int dx, int dy) {
        start();
    }
}
