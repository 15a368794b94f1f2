/*
 * Reports an item-show event the first time a channel-detail list item becomes visible. On bind it
 * attaches its listener to the item's root layout, and the listener logs the current position and
 * reports the bound item data with the context's scene. On unbind the listener is detached again.
 */
package com.kwad.components.ct.tube.channel.detail.presenter;

import android.view.View;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.tube.channel.detail.context.ChannelDetailContext;
import com.kwad.components.ct.tube.channel.detail.context.ChannelDetailPresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.widget.KSLinearLayout;
import com.kwad.sdk.widget.ViewVisibleListener;

public final class ChannelVisiblePresenter extends ChannelDetailPresenter {
    private KSLinearLayout rootLayout;
    /**
     * Created once per presenter and reused, so the same listener is set on every bind and cleared
     * on every unbind.
     */
    private final ViewVisibleListener visibleListener = new ViewVisibleListener() {
        @Override
        public final void onFirstVisible(View view) {
            Logger.d("ChannelDetailItemVisiblePresenter", "onFirstVisible position =" + ((ChannelDetailContext) ChannelVisiblePresenter.this.itemContext).mCurrentPosition);
            AdReporter.getInstance().reportItemShow(((ChannelDetailContext) ChannelVisiblePresenter.this.itemContext).mSceneImpl,
                    ((ChannelDetailContext) ChannelVisiblePresenter.this.itemContext).itemData);
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        KSLinearLayout kSLinearLayout = (KSLinearLayout) findViewById(R.id.ksad_tube_item_root);
        this.rootLayout = kSLinearLayout;
        kSLinearLayout.setViewVisibleListener(this.visibleListener);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Detaching stops later visibility changes of this view from reporting through this
        // presenter; rootLayout is set only in onBind, so onBind must have run first.
        this.rootLayout.setViewVisibleListener(null);
    }
}
