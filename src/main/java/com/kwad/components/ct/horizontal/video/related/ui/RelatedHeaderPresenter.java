/*
 * Shows a header above the related-video list with the current video's description and publish
 * date. onBind takes the header/footer adapter from the context, subscribes to template changes
 * and binds the context's template, and each later change rebinds through the same bindHeader
 * path. The header view is inflated once and reused, added to the adapter only if absent, then
 * updateDesc fills it and posts a LineCountChecker that sets up collapse and expand after layout.
 * onUnbind removes the template listener.
 */
package com.kwad.components.ct.horizontal.video.related.ui;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ct.horizontal.video.TemplateChangeListener;
import com.kwad.components.ct.horizontal.video.related.base.RelatedBasePresenter;
import com.kwad.components.ct.horizontal.video.related.base.RelatedVideoContext;
import com.kwad.components.ct.response.helper.CtAdTemplateHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.sdk.R;
import com.kwad.sdk.core.config.ConfigManager;
import com.kwad.sdk.core.response.helper.PhotoInfoHelper;
import com.kwad.sdk.lib.widget.recycler.HeaderFooterAdapter;
import com.kwad.sdk.utils.ClipboardUtils;
import com.kwad.sdk.utils.DeviceInfoUtils;
import com.kwad.sdk.utils.EgidUtils;
import com.kwad.sdk.utils.StringUtils;
import com.kwad.sdk.utils.ToastUtils;

public final class RelatedHeaderPresenter extends RelatedBasePresenter {
    /**
     * Package-visible so LineCountChecker and ExpandToggleListener can change these views.
     */
    View descLayout;
    ImageView arrowView;
    TextView descText;
    private TextView dateText;
    private View headerView;

    private HeaderFooterAdapter adapter;

    /**
     * Added in onBind and removed in onUnbind, so template changes rebind the header only while
     * this presenter is bound.
     */
    private TemplateChangeListener templateListener = new TemplateChangeListener() {
        @Override
        public final void onTemplateChanged(CtAdTemplate ctAdTemplate) {
            bindHeader(ctAdTemplate);
        }
    };

    private void bindHeader(CtAdTemplate ctAdTemplate) {
        // Inflated on the first bind only; later templates reuse the same views.
        if (headerView == null) {
            headerView = LayoutInflater.from(getContext())
                    .inflate(R.layout.ksad_horizontal_detail_related_header_layout, null);
            descText = (TextView) headerView.findViewById(R.id.ksad_horizontal_detail_video_related_header_desc);
            descLayout = headerView.findViewById(R.id.ksad_horizontal_detail_video_related_header_desc_layout);
            dateText = (TextView) headerView.findViewById(R.id.ksad_horizontal_detail_video_related_header_date);
            arrowView = (ImageView) headerView.findViewById(R.id.ksad_horizontal_detail_video_related_header_arrow);
        }
        // Prevents adding the same header twice when a template change rebinds it.
        if (!adapter.hasHeaderView(headerView)) {
            adapter.addHeaderView(headerView);
        }

        // A null template still leaves the header in the list, just unfilled.
        if (ctAdTemplate == null) {
            return;
        }

        updateDesc(ctAdTemplate);

        setupDebugTouch(headerView, ctAdTemplate);
    }

    final void updateDesc(CtAdTemplate ctAdTemplate) {
        // Lifting the limit first lets the TextView lay out the full text, so LineCountChecker
        // sees the real line count instead of a one-line state left by an earlier template.
        descText.setMaxLines(100);
        String caption = CtAdTemplateHelper.getPhotoDescription(ctAdTemplate);
        // An empty description hides the row; the checker is still posted, and with empty text it
        // does not retry but hides the arrow.
        if (TextUtils.isEmpty(caption)) {
            descLayout.setVisibility(View.GONE);
        } else {
            descLayout.setVisibility(View.VISIBLE);
        }
        descText.setText(CtAdTemplateHelper.getPhotoDescription(ctAdTemplate));
        // Deferred through post because the line count is only known after layout;
        // LineCountChecker retries while it is still zero.
        descText.post(new LineCountChecker(this, caption, ctAdTemplate));
        // The formatted publish time is followed by a suffix meaning "published".
        dateText.setText(StringUtils.formatTime(PhotoInfoHelper.getPublishTime(ctAdTemplate.photoInfo)) + "发布");
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Must be set before bindHeader, which adds the header to this adapter.
        this.adapter = ((RelatedVideoContext) this.mCallerContext).mHeaderFooterAdapter;
        if (((RelatedVideoContext) this.mCallerContext).callbacks != null) {
            ((RelatedVideoContext) this.mCallerContext).callbacks.addListener(templateListener);
        }

        bindHeader(((RelatedVideoContext) mCallerContext).mAdTemplate);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        if (((RelatedVideoContext) this.mCallerContext).callbacks != null) {
            ((RelatedVideoContext) this.mCallerContext).callbacks.removeListener(templateListener);
        }
    }

    // Hidden debug entry: more than 10 taps hand the device identifiers to ClipboardUtils.
    private void setupDebugTouch(View root, final CtAdTemplate ctAdTemplate) {
        // Without debug enabled the debug view is left as is and gets no touch listener.
        if (!ConfigManager.isDebugEnabled()) {
            return;
        }

        View debugView = root.findViewById(R.id.ksad_photo_debug_view);
        debugView.setVisibility(View.VISIBLE);
        debugView.setOnTouchListener(new View.OnTouchListener() {

            // Counts presses over this listener's life and resets to 0 after each copy, so every
            // 11th press triggers again.
            int clickCount;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_DOWN) {
                    return false;
                }
                clickCount++;
                if (clickCount > 10) {
                    // Lines are joined with CRLF; the photo id line is added only when a template
                    // was given.
                    String dataFlow = "did:" + DeviceInfoUtils.getDeviceId();
                    if (ctAdTemplate != null) {
                        dataFlow += "\r\nphotoId:" + PhotoInfoHelper.getPhotoId(CtAdTemplateHelper.getPhotoInfo(ctAdTemplate));
                    }
                    dataFlow += "\r\negid:" + EgidUtils.getEgid();
                    ClipboardUtils.copy(getContext(), "ksad_debug_deviceId_and_gid", dataFlow);
                    ToastUtils.showToast(getContext(), "hello");
                    clickCount = 0;
                }
                // Returning false leaves the touch unconsumed, so other handling of the event
                // still runs.
                return false;
            }
        });
    }
}
