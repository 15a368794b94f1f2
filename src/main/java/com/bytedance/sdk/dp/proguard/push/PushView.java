/*
 * Builds and shows an in-app push card for one video: create inflates the layout and calls bind,
 * which stores the item, parameters and scene, sets up a tracker and styles each child view from
 * the parameters. The card starts hidden; show makes it visible and schedules it to hide after the
 * configured duration, and a click opens the draw-play screen, reports the click and impression,
 * and hides it.
 */
package com.bytedance.sdk.dp.proguard.push;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetInnerPushParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.CardReport;
import com.bytedance.sdk.dp.proguard.settings.AdCodeSettings;
import com.bytedance.sdk.dp.proguard.track.CardReporter;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.ScreenUtils;
import com.bytedance.sdk.dp.utils.TextUtils2;

class PushView extends FrameLayout {
    DPWidgetInnerPushParams params;
    VideoItem item;
    private String scene;
    /**
     * Created in bind; reportImpression does nothing before that.
     */
    private CardReporter tracker;

    public PushView(@NonNull Context context) {
        super(context);
        initView();
    }

    public static PushView create(DPWidgetInnerPushParams params, VideoItem item, String scene) {
        PushView view = new PushView(InnerManager.getContext());
        view.bind(item, params, scene);
        return view;
    }

    private void initView() {
        // Inflates with the SDK context, not the context passed to the constructor.
        inflate(InnerManager.getContext(), R.layout.ttdp_push_view, this);
    }

    private void bindViews() {
        RelativeLayout layout = findViewById(R.id.ttdp_push_layout);
        try {
            // Expects a GradientDrawable background; any other drawable, or a null radius array,
            // lands in the ignored catch and keeps the layout's own styling.
            GradientDrawable gd = (GradientDrawable) layout.getBackground();
            float[] radius = new float[params.mBackgroundRadius.length];
            for (int i = 0; i < params.mBackgroundRadius.length; i++) {
                // Each value is converted from dp to pixels; setCornerRadii takes eight values,
                // two per corner.
                radius[i] = ScreenUtils.dp2px(params.mBackgroundRadius[i]);
            }
            gd.setCornerRadii(radius);
            gd.setColor(params.mBackgroundColor);
        } catch (Exception ignored) {
        }

        DPRoundImageView cover = findViewById(R.id.ttdp_push_cover);
        String coverUrl = null;
        // Falls back to the first image in the list; if neither exists, a null URL is passed to
        // the loader.
        if (item.getCoverImage() != null) {
            coverUrl = item.getCoverImage().getUrl();
        }
        if (coverUrl == null && (item.getImageList() != null && !item.getImageList().isEmpty())) {
            coverUrl = item.getImageList().get(0).getUrl();
        }
        ImageLoader.with(InnerManager.getContext()).load(coverUrl).tag("draw_video").config(Bitmap.Config.RGB_565).fit()
                .centerCrop().into(cover);
        // radii are x/y pairs per corner, so every second value is used
        try {
            // Cast to int as given, with no dp conversion unlike the background radii; an array
            // shorter than seven lands in the catch.
            cover.setCornerTopLeftRadius((int) params.mImageRadius[0]);
            cover.setCornerTopRightRadius((int) params.mImageRadius[2]);
            cover.setCornerBottomRightRadius((int) params.mImageRadius[4]);
            cover.setCornerBottomLeftRadius((int) params.mImageRadius[6]);
        } catch (Exception ignored) {
        }

        TextView title = findViewById(R.id.ttdp_push_title);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) title.getLayoutParams();
        title.setLayoutParams(layoutParams);
        title.setText(item.getTitle());
        title.setTextSize(this.params.mTitleTextSize);
        title.setTextColor(this.params.mTitleTextColor);
        if (this.params.mTitleTypeface != null) {
            title.setTypeface(this.params.mTitleTypeface);
        }

        TextView watch = findViewById(R.id.ttdp_push_watch_text);
        // The count text comes from formatCount with 2 as its second argument, followed by a fixed
        // suffix.
        watch.setText(TextUtils2.formatCount(item.getWatchCount(), 2) + "\u4eba\u770b\u8fc7");
        watch.setTextSize(this.params.mWatchTextSize);
        watch.setTextColor(this.params.mWatchTextColor);
        if (this.params.mWatchTypeface != null) {
            watch.setTypeface(this.params.mWatchTypeface);
        }
        watch.setVisibility(this.params.mShowWatch ? VISIBLE : GONE);

        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the player for this item with the current draw ad code ids and passes the
                // host's listeners through.
                DPDrawPlayActivity.startInnerPush(
                        item,
                        AdCodeSettings.getInstance().getDrawAdCodeId(),
                        AdCodeSettings.getInstance().getDrawNativeAdCodeId(),
                        params.mScene,
                        params.mListener,
                        params.mAdListener
                );
                CardReport
                        .reportClick("video_inner_push", params.mComponentPosition, params.mScene, item, null);
                // The impression is reported on click, not when the card becomes visible.
                reportImpression();
                clearAnimation();
                setVisibility(GONE);
            }
        });
        // A freshly bound card stays hidden until show is called.
        setVisibility(GONE);
    }

    final void reportImpression() {
        if (tracker != null) {
            tracker.report(params.mScene);
        }
    }

    public void bind(VideoItem item, DPWidgetInnerPushParams params, String scene) {
        this.item = item;
        this.params = params;
        this.scene = scene;
        // A new tracker is made on each bind, replacing any earlier one.
        tracker = new CardReporter(null, scene, "inapp_push", null);
        bindViews();
    }

    /**
     * Each call posts another hide after mShowDuration milliseconds; earlier hides are not
     * removed, so whichever fires first hides the card.
     */
    public void show() {
        setVisibility(VISIBLE);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                clearAnimation();
                setVisibility(GONE);
            }
        }, params.mShowDuration);
    }
}
