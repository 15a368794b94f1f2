// Stand-in for the Kuaishou SDK's short-video content page: a placeholder fragment that plays one
// item after another (a tap skips to the next) and reports page and video events.
package com.kwad.sdk.api;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class KsContentPage {
    static final long PLAY_MS = 15_000;

    public static class ContentItem {
        public String id;
        public int position;
        public int materialType;
    }

    public interface PageListener {
        void onPageEnter(ContentItem item);

        void onPageResume(ContentItem item);

        void onPagePause(ContentItem item);

        void onPageLeave(ContentItem item);
    }

    /** The detail toolbar's comment and like buttons, reported to the host. */
    public interface KsVideoBtnClickListener {
        void onCommentsClick(ContentItem item);

        void onClickLikeBtn(ContentItem item, boolean like);
    }

    public interface VideoListener {
        void onVideoPlayStart(ContentItem item);

        void onVideoPlayPaused(ContentItem item);

        void onVideoPlayResume(ContentItem item);

        void onVideoPlayCompleted(ContentItem item);

        void onVideoPlayError(ContentItem item, int what, int extra);
    }

    private final KsScene scene;
    private final PageFragment fragment = new PageFragment();
    private PageListener pageListener;
    private VideoListener videoListener;
    private ContentItem item;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;

    KsContentPage(KsScene scene) {
        this.scene = scene;
        fragment.page = this;
    }

    public void setPageListener(PageListener listener) {
        pageListener = listener;
    }

    public void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public Fragment getFragment() {
        return fragment;
    }

    private void enter(int position) {
        if (item != null && pageListener != null) pageListener.onPageLeave(item);
        item = new ContentItem();
        item.position = position;
        item.id = scene.getPosId() + "-" + position;
        fragment.show("快手视频 " + (position + 1));
        if (pageListener != null) pageListener.onPageEnter(item);
        if (videoListener != null) videoListener.onVideoPlayStart(item);
        // The Kuaishou SDK's content page plays real short videos; this stub shows only a text
        // label and treats each item as finished once the fixed PLAY_MS delay has passed.
        main.postDelayed(completion, PLAY_MS);
    }

    private void complete() {
        if (videoListener != null) videoListener.onVideoPlayCompleted(item);
        enter(item.position + 1);
    }

    void resumed() {
        if (item == null) {
            enter(0);
            return;
        }
        if (pageListener != null) pageListener.onPageResume(item);
        if (videoListener != null) videoListener.onVideoPlayResume(item);
        main.postDelayed(completion, PLAY_MS);
    }

    void paused() {
        main.removeCallbacks(completion);
        if (item == null) return;
        if (pageListener != null) pageListener.onPagePause(item);
        if (videoListener != null) videoListener.onVideoPlayPaused(item);
    }

    void skip() {
        if (item == null) return;
        main.removeCallbacks(completion);
        enter(item.position + 1);
    }

    public static class PageFragment extends Fragment {
        KsContentPage page;
        private TextView label;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            label = new TextView(inflater.getContext());
            label.setBackgroundColor(Color.parseColor("#1E2B24"));
            label.setTextColor(Color.WHITE);
            label.setTextSize(18);
            label.setGravity(Gravity.CENTER);
            label.setOnClickListener(v -> {
                if (page != null) page.skip();
            });
            if (page != null && page.item != null) show("快手视频 " + (page.item.position + 1));
            return label;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (page != null) page.resumed();
        }

        @Override
        public void onPause() {
            super.onPause();
            if (page != null) page.paused();
        }

        void show(String text) {
            if (label != null) label.setText(text);
        }
    }
}
