/*
 * Renders one banner card: a rounded frame that shows either an empty placeholder or the item's
 * cover, title and like count, styled from DPWidgetBannerParams. create inflates the layout and
 * calls bindItem. bindItem stores item, params and source, makes a fresh CardReporter and redraws
 * through bindViews; BannerItemWidget calls it again when its item changes. Clicks in either state
 * open DPDrawPlayActivity and report through CardReport and handleClick. Attaching the view to a
 * window tells the host listener which item was shown.
 */
package com.bytedance.sdk.dp.proguard.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.dp.DPWidgetBannerParams;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.host.core.view.DPCornerFrameLayout;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.CardReport;
import com.bytedance.sdk.dp.proguard.settings.SettingsManager;
import com.bytedance.sdk.dp.proguard.tracker.CardReporter;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.ScreenUtils;
import com.bytedance.sdk.dp.utils.TextUtils2;

import java.util.HashMap;
import java.util.Map;

class BannerView extends FrameLayout {
    /**
     * A null item means the empty placeholder is shown. The click listeners read this field at
     * click time, so they follow later rebinds.
     */
    @Nullable
    VideoItem item;
    DPWidgetBannerParams params;

    private String source;
    private CardReporter tracker;

    public BannerView(@NonNull Context context) {
        super(context);
        initView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        LG.d("onAttachedToWindow");
        // Fires on every attach, not once per bind, and only when a listener and an item both
        // exist; the map carries only group_id.
        if (params != null && params.mListener != null && item != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.getGroupId());
            params.mListener.onDPClientShow(map);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        LG.d("onDetachedFromWindow");
    }

    private void initView() {
        inflate(InnerManager.getContext(), R.layout.ttdp_banner_view, this);
    }

    private void bindViews() {
        final DPCornerFrameLayout cornerFrameLayout = findViewById(R.id.ttdp_banner_layout);
        final FrameLayout emptyView = findViewById(R.id.ttdp_banner_empty_view);
        final RelativeLayout contentContainer = findViewById(R.id.ttdp_banner_content_container);

        // Each corner value is converted from dp to pixels, in order. Any exception, such as one
        // from a null mRadius, is caught and printed so the rest of the binding still runs.
        try {
            // 圆角
            float[] radius = new float[params.mRadius.length];
            for (int i = 0; i < params.mRadius.length; i++) {
                radius[i] = ScreenUtils.dp2px(params.mRadius[i]);
            }
            cornerFrameLayout.setRadius(radius);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (item == null) {
            // 显示空页面
            emptyView.setVisibility(VISIBLE);
            contentContainer.setVisibility(GONE);
            // The empty state opens the draw feed with no item. handleClick then reaches only the
            // tracker, since onDPClick needs an item, and the click is reported with a null item.
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DPDrawPlayActivity.open(null,
                            SettingsManager.getInstance().getDrawAdCodeId(),
                            SettingsManager.getInstance().getDrawNativeAdCodeId(), params.mScene,
                            params.mListener, params.mAdListener);
                    handleClick();
                    CardReport.reportClick("video_banner", params.mComponentPosition, params.mScene, null, null);
                }
            });
        } else {
            emptyView.setVisibility(GONE);
            contentContainer.setVisibility(VISIBLE);

            // 封面图
            ImageView cover = findViewById(R.id.ttdp_banner_cover);
            // The cover URL falls back from the cover image to the first entry of the cover list;
            // if both are missing, a null URL is passed to the loader.
            String imgUrl = null;
            if (item.getCoverImage() != null) {
                imgUrl = item.getCoverImage().getUrl();
            }
            if (imgUrl == null && item.getCoverList() != null && !item.getCoverList().isEmpty()) {
                imgUrl = item.getCoverList().get(0).getUrl();
            }
            ImageLoader.with(InnerManager.getContext()).load(imgUrl).tag("draw_video")
                    .config(Bitmap.Config.RGB_565).fit().centerCrop().into(cover);

            // 标题
            LinearLayout titleLayout = findViewById(R.id.ttdp_banner_title_layout);
            RelativeLayout.LayoutParams titleLayoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            // Semi-opaque black fading to transparent. Each gradient starts at the edge the title
            // is pinned to, so the dark side sits under the text.
            int[] colors = new int[]{0xb3000000, 0};
            // Gravity 2 pins the title to the bottom; any other value pins it to the top.
            if (params.mTitleGravity == 2) {
                // 标题文字居下
                titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, colors);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                titleLayout.setBackgroundDrawable(drawable);
            } else {
                titleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                titleLayout.setBackgroundDrawable(drawable);
            }

            TextView titleText = findViewById(R.id.ttdp_banner_title);
            LinearLayout.LayoutParams titleTextParams = (LinearLayout.LayoutParams) titleText.getLayoutParams();
            // Margins are given in dp and converted to pixels. The title gets only a left margin,
            // while the like text below gets a fixed 16 dp left gap plus the configured right
            // margin.
            titleTextParams.setMargins(ScreenUtils.dp2px(params.mTitleLeftMargin), 0, 0, 0);
            titleText.setLayoutParams(titleTextParams);
            titleText.setText(item.getTitle());
            titleText.setTextSize(params.mTitleTextSize);
            titleText.setTextColor(params.mTitleTextColor);
            if (params.mTitleTypeface != null) {
                titleText.setTypeface(params.mTitleTypeface);
            }

            TextView upText = findViewById(R.id.ttdp_banner_up_text);
            LinearLayout.LayoutParams upTextParams = (LinearLayout.LayoutParams) upText.getLayoutParams();
            upTextParams.setMargins(ScreenUtils.dp2px(16.0F), 0, ScreenUtils.dp2px(params.mTitleRightMargin), 0);
            upText.setLayoutParams(upTextParams);
            // The count text comes from TextUtils2.formatNumber with 2 as its second argument,
            // followed by a fixed suffix; the whole line is hidden when mShowUp is false.
            upText.setText(TextUtils2.formatNumber(item.getLikeCount(), 2) + "人点赞");
            upText.setTextSize(params.mUpTextSize);
            upText.setTextColor(params.mUpTextColor);
            if (params.mUpTypeface != null) {
                upText.setTypeface(params.mUpTypeface);
            }
            upText.setVisibility(params.mShowUp ? VISIBLE : GONE);

            // 点击
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DPDrawPlayActivity.open(item,
                            SettingsManager.getInstance().getDrawAdCodeId(),
                            SettingsManager.getInstance().getDrawNativeAdCodeId(), params.mScene,
                            params.mListener, params.mAdListener);
                    CardReport.reportClick("video_banner", params.mComponentPosition,
                            params.mScene, item, null);
                    handleClick();
                }
            });
        }
    }

    final void handleClick() {
        // Reports to the CardReporter made at the last bindItem, then to the host listener with
        // the group_id when an item is bound.
        if (tracker != null) {
            tracker.reportClick(params.mScene);
        }

        if (params != null && params.mListener != null && item != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("group_id", item.getGroupId());
            params.mListener.onDPClick(map);
        }
    }

    public static BannerView create(DPWidgetBannerParams params, VideoItem item, String source) {
        // Creates the view with the SDK context and binds it at once, so the returned view is
        // already filled in.
        BannerView view = new BannerView(InnerManager.getContext());
        view.bindItem(item, params, source);
        return view;
    }

    public void bindItem(VideoItem item, DPWidgetBannerParams params, String source) {
        this.item = item;
        this.params = params;
        this.source = source;
        // A new CardReporter is made on each bind, tagged with the current source and "banner".
        this.tracker = new CardReporter(null, source, "banner", null);
        bindViews();
    }
}
