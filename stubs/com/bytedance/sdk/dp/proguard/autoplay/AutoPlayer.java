// Stand-in for the content SDK's list auto-play tracker: tells which items come into and leave view.
package com.bytedance.sdk.dp.proguard.autoplay;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.proguard.adapter.ItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.MultiItemAdapter;
import com.bytedance.sdk.dp.proguard.model.VideoItem;

import java.util.HashSet;
import java.util.Set;

public class AutoPlayer {
    private RecyclerView recyclerView;
    private AutoPlayListener listener;
    private final Set<Integer> visible = new HashSet<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int interval;
    private boolean running;

    public interface AutoPlayListener {
        void onItemVisible(Object data, int position);

        void onItemInvisible(Object data, int position);

        void onVideoShown(VideoItem video, long start, long end);
    }

    public void attach(RecyclerView recyclerView, AutoPlayListener listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (running) {
                    check();
                }
            }
        });
        running = true;
    }

    public void bind(RecyclerView recyclerView, AutoPlayListener listener) {
        attach(recyclerView, listener);
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void start() {
        running = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                check();
            }
        }, interval);
    }

    public void resume() {
        start();
    }

    public void stop() {
        running = false;
        for (Integer position : new HashSet<>(visible)) {
            listener.onItemInvisible(dataAt(position), position);
        }
        visible.clear();
    }

    public void pause() {
        stop();
    }

    private Object dataAt(int position) {
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter instanceof MultiItemAdapter && position < ((MultiItemAdapter) adapter).getItems().size()) {
            return ((MultiItemAdapter) adapter).getItems().get(position);
        }
        if (adapter instanceof ItemAdapter && position < ((ItemAdapter) adapter).getData().size()) {
            return ((ItemAdapter) adapter).getData().get(position);
        }
        return null;
    }

    private void check() {
        if (recyclerView == null || listener == null) {
            return;
        }
        Set<Integer> now = new HashSet<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int position = recyclerView.getChildAdapterPosition(child);
            if (position != RecyclerView.NO_POSITION && child.getGlobalVisibleRect(new android.graphics.Rect())) {
                now.add(position);
            }
        }
        for (Integer position : now) {
            if (visible.add(position)) {
                listener.onItemVisible(dataAt(position), position);
            }
        }
        for (Integer position : new HashSet<>(visible)) {
            if (!now.contains(position)) {
                visible.remove(position);
                listener.onItemInvisible(dataAt(position), position);
            }
        }
    }
}
