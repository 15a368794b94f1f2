/*
 * Footer at the end of the card list that turns scroll progress into a loading indicator.
 * bindViewHolder stores the footer's text and refresh views in fields and registers
 * progressListener on the EventBus. The attach listener then keeps that registration in step with
 * the view's window attachment. Each ScrollEvent sets the refresh view's progress and switches the
 * text between a load message and a refresh message at 0.5.
 */
package com.bytedance.sdk.dp.proguard.videocard;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import com.bytedance.sdk.dp.DPSdkConfig;
import com.bytedance.sdk.dp.core.DevInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.videocard.DPRVideoCardRefreshView;
import com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter;
import com.bytedance.sdk.dp.proguard.adapter.ItemHolder;
import com.bytedance.sdk.dp.proguard.model.FooterItem;
import com.bytedance.sdk.dp.proguard.event.ScrollEvent;
import com.bytedance.sdk.dp.proguard.eventbus.Event;
import com.bytedance.sdk.dp.proguard.eventbus.EventBus;
import com.bytedance.sdk.dp.proguard.eventbus.EventListener;

class FooterCardItem extends BaseItemAdapter {
    private TextView loadingText;
    private DPRVideoCardRefreshView refreshView;
    private int textSizeMode;
    private boolean refreshTriggered;
    /**
     * Progress is capped at 1 but not floored. At 0.5 or above the refresh text shows, and the
     * scale animation runs once per crossing, because refreshTriggered stays true until progress
     * falls below 0.5. For example, the sequence 0.3, 0.6, 0.8, 0.4 animates only at 0.6 and
     * resets at 0.4. The fields written here are set in bindViewHolder, which is where
     * registration first happens.
     */
    private EventListener progressListener = new EventListener() {
        @Override // com.bytedance.sdk.dp.proguard.eventbus.EventListener
        public void onEvent(Event event) {
            if (event instanceof ScrollEvent) {
                float progress = ((ScrollEvent) event).getProgress();
                if (progress > 1.0f) {
                    progress = 1.0f;
                }
                FooterCardItem.this.refreshView.setProgress(progress);
                if (progress >= 0.5f) {
                    FooterCardItem.this.loadingText.setText(R.string.ttdp_video_card_refresh_text);
                    if (FooterCardItem.this.refreshTriggered) {
                        return;
                    }
                    FooterCardItem.this.startScaleAnimation();
                    FooterCardItem.this.refreshTriggered = true;
                    return;
                }
                FooterCardItem.this.loadingText.setText(R.string.ttdp_video_card_load_text);
                FooterCardItem.this.refreshTriggered = false;
            }
        }
    };

    /**
     * Keeps the progress listener registered only while the footer view is attached to a window.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            // Unregistering first keeps repeated attaches from registering the listener twice.
            EventBus.getInstance().unregister(FooterCardItem.this.progressListener);
            EventBus.getInstance().register(FooterCardItem.this.progressListener);
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            EventBus.getInstance().unregister(FooterCardItem.this.progressListener);
        }
    };

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public Object createView() {
        // Returns the layout resource id, whereas the other items return an inflated View.
        return R.layout.ttdp_video_card_item_footer;
    }

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public boolean matches(Object obj, int i) {
        return obj instanceof FooterItem;
    }

    @Override // com.bytedance.sdk.dp.proguard.adapter.BaseItemAdapter
    public void bindViewHolder(ItemHolder itemHolder, Object obj, int i) {
        if (itemHolder == null) {
            return;
        }
        this.loadingText = (TextView) itemHolder.findView(R.id.ttdp_video_card_footer_text);
        DPRVideoCardRefreshView dPRVideoCardRefreshView = (DPRVideoCardRefreshView) itemHolder.findView(R.id.ttdp_video_card_footer_load_view);
        this.refreshView = dPRVideoCardRefreshView;
        // A rebind resets the text and the animation flag, even if an earlier scroll left them in
        // the refresh state.
        this.loadingText.setText(R.string.ttdp_video_card_load_text);
        this.refreshTriggered = false;
        // The larger text applies only with the extra-large list font and textSizeMode 1, scaling
        // the dimension by 1.3, so 20 becomes 26.
        if (DevInfo.sArticleDetailListFontStyle == DPSdkConfig.ArticleDetailListTextStyle.FONT_XL && this.textSizeMode == 1) {
            itemHolder.setTextSize(R.id.ttdp_video_card_footer_text, itemHolder.itemView.getContext().getResources().getDimension(R.dimen.ttdp_video_card_load_text_size) * 1.3f);
        }
        // Both registrations remove before they add, so rebinding the same holder leaves exactly
        // one bus registration and one attach listener.
        EventBus.getInstance().unregister(this.progressListener);
        EventBus.getInstance().register(this.progressListener);
        itemHolder.itemView.removeOnAttachStateChangeListener(this.attachListener);
        itemHolder.itemView.addOnAttachStateChangeListener(this.attachListener);
    }

    public void setTextSizeMode(int textSizeMode) {
        this.textSizeMode = textSizeMode;
    }

    private void startScaleAnimation() {
        // Scales the text to 110% for 200 ms around its center, using absolute pixel pivots taken
        // from its current size. Because fillAfter is not set, the text returns to normal size
        // afterwards.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, this.loadingText.getWidth() / 2.0f, this.loadingText.getHeight() / 2.0f);
        scaleAnimation.setDuration(200L);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        this.loadingText.startAnimation(scaleAnimation);
    }
}
