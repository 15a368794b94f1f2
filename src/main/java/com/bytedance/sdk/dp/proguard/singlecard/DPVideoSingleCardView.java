/*
 * FrameLayout that shows one video item as either a large cover card (any mode but 1) or a
 * news-style row (mode 1), and opens the draw player when tapped. bind stores mode, item, params
 * and source and then rebuilds the whole child tree, so it can be called again to refresh; create
 * builds and binds in one step. With no item an empty layout is shown whose tap still starts
 * playback; with an item the cover image is loaded and the card itself takes the click. The click
 * listeners call back into startPlay and read the package-visible reporter, params and data
 * fields.
 */
package com.bytedance.sdk.dp.proguard.singlecard;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.view.DPRoundImageView;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.image.ImageRequest;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.CardReport;
import com.bytedance.sdk.dp.proguard.settings.DPConfig;
import com.bytedance.sdk.dp.proguard.tracker.VideoCardReporter;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.TextUtils2;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

class DPVideoSingleCardView extends FrameLayout {

    /**
     * Created on the first bind only, so its source and from values stay those of that first call.
     */
    VideoCardReporter reporter;
    @NonNull
    DPWidgetVideoSingleCardParams params;
    /**
     * A null item selects the empty layout in both modes.
     */
    VideoItem data;

    private int mode = 0;
    private String source;

    public DPVideoSingleCardView(@NonNull Context context) {
        super(context);
    }

    private void bindVideoCard() {
        // Clearing children first keeps repeated binds from stacking inflated layouts inside this
        // frame.
        removeAllViews();
        inflate(InnerManager.getContext(), R.layout.ttdp_video_single_card_view, this);

        FrameLayout emptyView = (FrameLayout) findViewById(R.id.ttdp_video_single_card_empty_view);
        FrameLayout contentContainer = (FrameLayout) findViewById(R.id
                .ttdp_video_single_card_content_container);
        if (data == null) {
            emptyView.setVisibility(View.VISIBLE);
            contentContainer.setVisibility(View.GONE);
            // The empty view has its own listener: a tap starts playback with a null item and
            // sends no reporter or host onDPClick callback.
            emptyView.setOnClickListener(new EmptyClickListener(this));
        } else {
            emptyView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            ImageView cover = (ImageView) findViewById(R.id.ttdp_video_single_card_iv);
            TextView title = (TextView) findViewById(R.id.ttdp_video_single_card_tv);
            RelativeLayout titleContain = (RelativeLayout) findViewById(R.id
                    .ttdp_video_single_card_tv_bg);
            ImageView play = (ImageView) findViewById(R.id.ttdp_video_single_card_play);

            if (data == null) {
                return;
            }

            // The URL falls back to the first image in the list when there is no cover image or
            // its URL is null; with neither, load receives null.
            String url = null;
            if (data.getCoverImage() != null) {
                url = data.getCoverImage().getUrl();
            }
            if (url == null && data.getImageList() != null && !data.getImageList().isEmpty()) {
                url = data.getImageList().get(0).getUrl();
            }
            // Decoded as RGB_565, two bytes per pixel and no alpha, then fitted and center-cropped
            // into the cover.
            ImageLoader.with(InnerManager.getContext()).load(url)
                    .tag("draw_video")
                    .config(Bitmap.Config.RGB_565).fit().centerCrop()
                    .into(cover);
            // Hiding the title also hides its background container; play button and title stay
            // visible unless params ask otherwise.
            if (params != null) {
                if (params.mIsHidePlay) {
                    play.setVisibility(View.GONE);
                }

                if (params.mIsHideTitle) {
                    title.setVisibility(View.GONE);
                    titleContain.setVisibility(View.GONE);
                }
            }
            title.setText(data.getTitle());
            // The listener is set on the whole card, so a tap anywhere on the content area starts
            // playback.
            setOnClickListener(new ContentClickListener(this));
        }
    }

    /**
     * Mode 0 opens the player as a pop card and any other mode as a single card, both passing the
     * ad ids, scene, listeners, top padding and luck-view flag from params; the click is reported
     * afterwards.
     */
    final void startPlay() {
        if (mode == 0) {
            DPDrawPlayActivity.startForPopCard(data,
                    params.mVideoCardInnerAdCodeId, params.mVideoCardInnerNativeAdCodeId,
                    params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding,
                    params.mDisableLuckView);
        } else {
            DPDrawPlayActivity.startForSingleCard(data,
                    params.mVideoCardInnerAdCodeId, params.mVideoCardInnerNativeAdCodeId,
                    params.mScene, params.mListener, params.mAdListener, params.mReportTopPadding,
                    params.mDisableLuckView);
        }

        reportCardEvent();
    }

    private void reportCardEvent() {
        // Scene follows mode the same way as in the provider: 0 gives 'video_pop', e.g. 1 or 2
        // give 'video_single_card'.
        String reportScene = mode == 0 ? "video_pop" : "video_single_card";

        CardReport.reportClick(reportScene, params.mComponentPosition,
                params.mScene, data, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LG.d("onAttachedToWindow");

        // Fires the host's show callback with the group id on every attach, so a view detached and
        // reattached reports show again; nothing fires for the empty state.
        if (params != null && params.mListener != null && data != null) {
            Map<String, Object> extraMap = new HashMap<>();
            extraMap.put("group_id", data.getGroupId());
            params.mListener.onDPClientShow(extraMap);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LG.d("onDetachedFromWindow");
    }

    /**
     * Rebuilds the layout for the current mode, then creates the reporter if there is none yet.
     */
    private void updateView() {
        chooseLayout();

        initReporter();

    }

    private void chooseLayout() {
        if (mode == 1) {
            bindNewsView();
        } else {
            bindVideoCard();
        }
    }

    private void initReporter() {
        // Mode 1 reports as 'inflow_single_card'; every other mode, including 0, as
        // 'pop_single_card'.
        if (reporter == null) {
            String from;
            if (mode == 0) {
                from = "pop_single_card";
            } else {
                if (mode == 1) {
                    from = "inflow_single_card";
                } else {
                    from = "pop_single_card";
                }
            }
            reporter = new VideoCardReporter(null, source, from, null);
        }
    }

    private void bindNewsView() {
        removeAllViews();
        inflate(InnerManager.getContext(), R.layout.ttdp_video_single_card_news_view, this);

        FrameLayout emptyView = (FrameLayout) findViewById(R.id.ttdp_video_single_card_empty_view);
        LinearLayout contentContainer = (LinearLayout) findViewById(R.id
                .ttdp_video_single_card_content_container);
        if (data == null) {
            emptyView.setVisibility(View.VISIBLE);
            contentContainer.setVisibility(View.GONE);
            emptyView.setOnClickListener(new NewsEmptyClickListener(this));
        } else {
            emptyView.setVisibility(View.GONE);
            contentContainer.setVisibility(View.VISIBLE);
            DPRoundImageView cover = (DPRoundImageView) findViewById(R.id
                    .ttdp_video_single_card_news_cover);
            ImageView play = (ImageView) findViewById(R.id.ttdp_video_single_card_news_play);
            TextView title = (TextView) findViewById(R.id.ttdp_video_single_card_news_title);
            TextView duration = (TextView) findViewById(R.id.ttdp_video_single_card_news_duration);
            TextView other = (TextView) findViewById(R.id.ttdp_video_single_card_news_other);
            if (data == null) {
                return;
            }

            String url = null;
            if (data.getCoverImage() != null) {
                url = data.getCoverImage().getUrl();
            }
            if (url == null && data.getImageList() != null && !data.getImageList().isEmpty()) {
                url = data.getImageList().get(0).getUrl();
            }
            // The request is held unstarted so the scaling can be chosen from config before into
            // begins the load.
            ImageRequest imageRequest = ImageLoader.with(InnerManager.getContext()).load(url)
                    .tag("draw_video")
                    .config(Bitmap.Config.RGB_565).fit();
            //设置封面的适配模式
            if (!DPConfig.getInstance().isCoverCenterInside()) {
                // Request scaling and the view's scale type are set to the same mode so the
                // decoded bitmap and its display agree.
                imageRequest.centerCrop();
                cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageRequest.centerInside();
                cover.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }
            imageRequest.into(cover);

            // Corner radius comes from global config, not from params.
            cover.setCornerRadius(DPConfig.getInstance().getCoverCornerRadius());

            if (params != null) {
                if (params.mIsHidePlay) {
                    play.setVisibility(View.GONE);
                }
                if (params.mIsHideTitle) {
                    title.setVisibility(View.GONE);
                }
            }

            title.setText(data.getTitle());
            duration.setText(TextUtils2.formatDuration(data.getVideoDuration()));
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            StringBuilder otherContent = new StringBuilder();
            // The bottom line is the label, the author name when non-empty, then the comment
            // count, each followed by a space; e.g. author A with 12 comments gives '小视频 A 12评论 '.
            otherContent.append("小视频").append(" ");

            if (data.getUserInfo() != null && !TextUtils.isEmpty(data.getUserInfo().getName())) {
                otherContent.append(data.getUserInfo().getName()).append(" ");
            }
            otherContent.append(data.getCommentCount())
                    .append("评论").append(" ");

            // Hiding only changes visibility; the text is still filled in below.
            if (params != null && params.mIsHideBottomInfo) {
                other.setVisibility(View.GONE);
            }
            other.setText(otherContent.toString());

            setOnClickListener(new NewsContentClickListener(this));
        }
    }

    /**
     * Uses the context from InnerManager rather than a caller's, and binds right away so the
     * returned view is already populated.
     */
    public static DPVideoSingleCardView create(DPWidgetVideoSingleCardParams params, VideoItem
            data, int mode, String source) {
        DPVideoSingleCardView videoSingleView = new DPVideoSingleCardView(InnerManager.getContext
                ());
        videoSingleView.bind(mode, data, params, source);

        return videoSingleView;
    }

    /**
     * All four fields are replaced before updateView, so a rebind with another mode switches
     * layouts; params must be non-null per its annotation, since startPlay and reportCardEvent
     * read it directly.
     */
    public void bind(int mode, VideoItem data, @NonNull DPWidgetVideoSingleCardParams params,
                     String source) {
        this.mode = mode;
        this.data = data;
        this.params = params;
        this.source = source;
        updateView();

    }
}
