// Stand-in for the content SDK's widgets: pages through the stand-in items (the draw feed without end,
// starting over at the end of its catalogue) and reports page, play, completion (and, every fifth
// page, an ad) to the listeners the app handed in.
package com.bytedance.sdk.dp;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DPWidgetImpl implements IDPWidget {
    static final int DRAW = 0, NEWS = 1, DRAMA_HOME = 2, DRAMA_DETAIL = 3;
    /** How long one video "plays" before it completes and the next page comes. */
    static final long PLAY_MS = 15_000;
    /** How long the draw feed's first request takes. */
    static final long LOAD_MS = 1_000;

    final int kind;
    final List<Map<String, Object>> items;
    IDPDrawListener draw;
    IDPAdListener ad;
    IDPNewsListener news;
    IDPDramaListener drama;
    DPDrama dramaItem;
    View.OnClickListener closeListener;
    int quizMode;
    int start;
    int page = -1;
    private boolean started;
    private boolean destroyed;
    private boolean waitingUnlock;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;
    private final DPContentFragment fragment = new DPContentFragment();

    DPWidgetImpl(int kind, List<Map<String, Object>> items) {
        this.kind = kind;
        this.items = items;
        fragment.widget = this;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void destroy() {
        destroyed = true;
        main.removeCallbacks(completion);
    }

    @Override
    public boolean canBackPress() {
        return !destroyed;
    }

    @Override
    public void backRefresh() {
        started = false;
        onShown();
    }

    @Override
    public void setCurrentDramaIndex(int index) {
        if (index >= 1 && index <= items.size()) goTo(index - 1);
    }

    @Override
    public void setCurrentPage(int index) {
        goTo(index);
    }

    Map<String, Object> current() {
        return page >= 0 && page < pages() ? items.get(page % items.size()) : new HashMap<>();
    }

    /** The pages there are: the draw feed's go on without end. */
    private int pages() {
        return kind == DRAW && !items.isEmpty() ? Integer.MAX_VALUE : items.size();
    }

    boolean isAdPage() {
        return ad != null && kind != NEWS && (page + 1) % 5 == 0;
    }

    /** The fragment came on screen: first time loads the list, later ones continue the video. */
    void onShown() {
        if (destroyed) return;
        if (!started) {
            started = true;
            // the draw feed's first page comes after its first request, as over the network
            if (kind == DRAW) main.postDelayed(this::load, LOAD_MS);
            else load();
        } else if (page >= 0 && !waitingUnlock) {
            if (isAdPage()) ad.onDPAdPlayContinue(current());
            else {
                if (draw != null) draw.onDPVideoContinue(current());
                if (drama != null) drama.onDPVideoContinue(current());
            }
            main.postDelayed(completion, PLAY_MS);
        }
    }

    private void load() {
        if (destroyed) return;
        if (draw != null) draw.onDPRequestStart(null);
        if (drama != null) drama.onDPRequestStart(null);
        if (news != null) news.onDPRequestStart(null);
        List<Map<String, Object>> list = new ArrayList<>(items);
        if (draw != null) draw.onDPRequestSuccess(list);
        if (drama != null) drama.onDPRequestSuccess(list);
        if (news != null) {
            news.onDPRequestSuccess(list);
            news.onDPRefreshFinish();
        }
        if (draw != null) draw.onDPRefreshFinish();
        if (kind == NEWS) {
            fragment.render();
            return;
        }
        goTo(start);
    }

    void onHidden() {
        main.removeCallbacks(completion);
        if (destroyed || page < 0 || waitingUnlock || kind == NEWS) return;
        if (isAdPage()) ad.onDPAdPlayPause(current());
        else {
            if (draw != null) draw.onDPVideoPause(current());
            if (drama != null) drama.onDPVideoPause(current());
        }
    }

    /** A tap on a news row opens it; elsewhere it swipes to the next page. */
    void onTap(int row) {
        if (kind == NEWS) {
            if (news == null || row < 0 || row >= items.size()) return;
            news.onDPNewsItemClick(items.get(row));
            news.onDPNewsDetailEnter(items.get(row));
        } else if (page + 1 < pages()) {
            main.removeCallbacks(completion);
            goTo(page + 1);
        }
    }

    void close(View v) {
        if (draw != null) draw.onDPClose();
        if (drama != null) drama.onDPClose();
        if (closeListener != null) closeListener.onClick(v);
    }

    void goTo(int index) {
        if (destroyed || index < 0 || index >= pages()) return;
        main.removeCallbacks(completion);
        int from = page;
        page = index;
        Map<String, Object> map = current();
        if (draw != null) {
            draw.onDPPageChange(index);
            draw.onDPPageChange(index, map);
        }
        if (drama != null) {
            drama.onDPPageChange(index, map);
            if (kind == DRAMA_DETAIL && from >= 0 && Math.abs(index - from) > 1) drama.onDPSeekTo(index + 1, 0);
        }
        fragment.render();
        if (isAdPage()) {
            ad.onDPAdRequest(map);
            ad.onDPAdRequestSuccess(map);
            ad.onDPAdShow(map);
            ad.onDPAdPlayStart(map);
            main.postDelayed(completion, PLAY_MS);
            return;
        }
        if (kind == DRAMA_DETAIL && drama != null && drama.isNeedBlock(dramaItem, index + 1, map)) {
            waitingUnlock = true;
            drama.showAdIfNeeded(dramaItem, () -> main.post(() -> {
                if (waitingUnlock && page == index) {
                    waitingUnlock = false;
                    play();
                }
            }), map);
            return;
        }
        waitingUnlock = false;
        play();
    }

    private void play() {
        if (destroyed) return;
        if (draw != null) draw.onDPVideoPlay(current());
        if (drama != null) drama.onDPVideoPlay(current());
        // Completion here comes from a fixed PLAY_MS timer rather than from real media playback as
        // in the SDK, so every video and ad lasts the same time whatever its length.
        main.postDelayed(completion, PLAY_MS);
    }

    private void complete() {
        Map<String, Object> map = current();
        if (isAdPage()) ad.onDPAdPlayComplete(map);
        else {
            if (draw != null) {
                draw.onDPVideoCompletion(map);
                draw.onDPVideoOver(map);
            }
            if (drama != null) {
                drama.onDPVideoCompletion(map);
                drama.onDPVideoOver(map);
            }
        }
        if (page + 1 < pages()) goTo(page + 1);
    }

    /** Quiz mode: the answer the user picked for the current feed item. */
    void answer(long groupId, int index) {
        DPStandInData.answers.put(groupId, index);
        if (draw != null) draw.onDPReportResult(true, current());
    }
}
