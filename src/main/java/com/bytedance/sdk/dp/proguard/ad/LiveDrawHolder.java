/*
 * Draw-feed holder that hosts a live preview card. bindView caches the frame container; bindData
 * creates the controller once and adds a card chosen by entrance and category; onRecycle releases
 * the controller and empties the frame. onShow and onResume start playback and record a start
 * time, and onPause and onStop pause playback and report the elapsed watch time. Every report goes
 * through reportWatchDuration, which drops intervals under 10 ms and tags the event with a scene
 * that depends on the entrance.
 */
package com.bytedance.sdk.dp.proguard.ad;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.proguard.event.EventLogBuilder;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.live.LiveCardView;
import com.bytedance.sdk.dp.proguard.live.ViewCallback;
import com.bytedance.sdk.dp.utils.LG;

import java.util.Map;

class LiveDrawHolder extends BaseDrawHolder<VideoItem> {

    private LiveVideoController mLiveController;
    private FrameLayout mLiveCardLayout;

    /**
     * Entrance 100 selects the live_channel card source and the live_preview_feed scene. Any other
     * value takes the homepage path.
     */
    private int mEntrance = 0;
    /**
     * Start times in epoch milliseconds; zero means no interval is open.
     */
    private long mShowStartTime = 0L;
    private long mResumeTime = 0L;

    // Constructor
    LiveDrawHolder(int entrance, DrawAdapter.DrawClickCallback clickListener, DPWidgetDrawParams drawParams,
            int from, String from2, String from3, Map<String, Object> extraEventParams) {
        mEntrance = entrance;
        mFrom = from;
        mClickListener = clickListener;
        mParams = drawParams;
        mFrom2 = from2;
        mFrom3 = from3;
        mExtraEventParams = extraEventParams;
    }

    @Override
    protected void onRecycle() {
        if (mLiveController != null) {
            mLiveController.release();
            mLiveController = null;
        }
        if (mLiveCardLayout != null) {
            mLiveCardLayout.removeAllViews();
        }
    }

    @Override
    protected Object getLayout() {
        return R.layout.ttdp_item_draw_video_live;
    }

    @Override
    protected void bindView(VideoItem data, int position, @NonNull View itemView) {
        mPosition = position;
        mData = data;
        mLiveCardLayout = itemView.findViewById(R.id.ttdp_draw_item_live_frame);
    }

    @SuppressLint("RestrictedApi")
    // bind the playing content
    @Override
    protected void bindData(boolean preload, final VideoItem data, int position, @NonNull View itemView) {
        mPosition = position;
        mData = data;

        Context context = itemView.getContext();
        // The controller is created only when none exists, so a rebind without a recycle reuses
        // the controller built from the first item's data.
        ensureController(context, mData);

        // step1: find the corresponding scene
        if (mLiveController != null) {
            LiveCardView liveView = null;

            if (mEntrance == 100) {
                String source = "live_channel";
                String content = "live_cell";
                LG.d("DrawHolderLive", "from live entrance: " + source);
                liveView = mLiveController.createCard(source, content);
            } else {
                // default
                String source;
                // Category homepage_hot_task keeps its own source. Every other category, null
                // included, maps to homepage_hot.
                if ("homepage_hot_task".equals(mData.getCategory())) {
                    source = "homepage_hot_task";
                } else {
                    source = "homepage_hot";
                }
                String content = "live_cell";
                "live_cell".equals(mData.getCellType());
                LG.d("DrawHolderLive", "from default: " + source + ", " + content);
                liveView = mLiveController.createCard(source, content);
            }

            // step2: add the view
            if (liveView != null) {
                // Taps on the card are forwarded to the adapter's click callback.
                liveView.setViewCallback(new ViewCallback<Void>() {
                    @Override
                    public void onCallback(Void param) {
                        mClickListener.onLiveClick();
                    }
                });
                mLiveCardLayout.addView(liveView.getView());
                mLiveController.bindCard();
            }
        }
    }

    @Override
    public void onShow() {
        super.onShow();

        // onItemShow fires only when a controller exists, but the show time below is recorded in
        // every case.
        if (mLiveController != null) {
            mLiveController.play();
            if (mClickListener != null) {
                mClickListener.onItemShow(mData);
            }
        }

        // Opens the show interval that the next pause or stop will close.
        mShowStartTime = System.currentTimeMillis();
        LG.d("DrawHolderLive", "show");
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mLiveController != null) {
            mLiveController.pause();
        }

        // The show interval takes priority over the resume interval, and only one is reported per
        // pause. After reporting, the timestamps are zeroed so a later stop does not count the same
        // time twice.
        if (mShowStartTime != 0) {
            long time = System.currentTimeMillis() - mShowStartTime;
            reportWatchDuration(time);
            mShowStartTime = 0L;
            mResumeTime = 0L;
        } else if (mResumeTime != 0) {
            long time = System.currentTimeMillis() - mResumeTime;
            reportWatchDuration(time);
            mResumeTime = 0L;
        }

        LG.d("DrawHolderLive", "pause");
    }

    @Override
    public void onStop() {
        // Same accounting as onPause: the show interval wins over the resume interval, and both
        // times end at zero. A stop right after a pause therefore reports nothing.
        super.onStop();

        if (mLiveController != null) {
            mLiveController.pause();
        }

        if (mShowStartTime != 0) {
            long time = System.currentTimeMillis() - mShowStartTime;
            reportWatchDuration(time);
            mShowStartTime = 0L;
            mResumeTime = 0L;
        } else if (mResumeTime != 0) {
            long time = System.currentTimeMillis() - mResumeTime;
            reportWatchDuration(time);
            mResumeTime = 0L;
        }

        LG.d("DrawHolderLive", "stop");
    }

    @Override
    public void onResume() {
        super.onResume();

        if (mLiveController != null) {
            mLiveController.play();
        }

        // Opens a resume interval. If a show interval is still open, the next pause reports from
        // the show time and discards this one.
        mResumeTime = System.currentTimeMillis();
        LG.d("DrawHolderLive", "resume");
    }

    // live related
    private void ensureController(Context context, VideoItem data) {
        if (mLiveController == null) {
            mLiveController = LiveVideoController.create(context, data);
        }
    }

    private VideoItem mData;

    private int mPosition;

    private DrawAdapter.DrawClickCallback mClickListener;
    private DPWidgetDrawParams mParams;
    private int mFrom;
    private String mFrom2;
    private String mFrom3;
    private Map<String, Object> mExtraEventParams;

    private void reportWatchDuration(long duration) {
        // Intervals under 10 ms are dropped. For example, a pause 4 ms after show reports nothing,
        // although the times are still cleared.
        if (duration < 10L) {
            return;
        }
        // Sends live_preview_over with the duration as a string, a scene chosen by entrance (100
        // gives live_preview_feed, anything else live_video_feed) and the item's server category.
        // mData must already have been set by a bind.
        EventLogBuilder.create(mFrom3, "live_preview_over", mFrom2, mExtraEventParams)
                .put("duration", String.valueOf(duration))
                .put("show_scene",
                        mEntrance == 100 ? "live_preview_feed" : "live_video_feed")
                .put("category_server", mData.getCategoryServer())
                .send();
    }
}
