/*
 * Reports a play-history row as shown when its root view becomes visible. A single
 * ViewVisibleListener, created with the presenter, forwards each visibility callback to
 * reportVisible. reportVisible logs the current position and sends a show report with the item and
 * scene from the history context. The listener is attached to the root view on bind and removed on
 * unbind.
 */
package com.kwad.components.ct.tube.channel.home.history.presenter;

import android.view.View;
import android.widget.TextView;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.tube.channel.home.history.context.TubeHistoryItemBasePresenter;
import com.kwad.components.ct.tube.channel.home.history.context.TubeHistoryItemContext;
import com.kwad.sdk.R;
import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;
import com.kwad.sdk.widget.KSLinearLayout;
import com.kwad.sdk.widget.ViewVisibleListener;

public final class TubeHistoryVisiblePresenter extends TubeHistoryItemBasePresenter {
    TextView nameView;
    TextView descView;
    RoundAngleImageView coverView;
    TextView playHistoryView;
    KSLinearLayout rootView;

    /**
     * Created once per presenter and reattached on every bind, so no new listener object is
     * allocated per item.
     */
    private final ViewVisibleListener visibleListener = new ViewVisibleListener() {
        @Override
        public final void onViewVisible(View view) {
            reportVisible();
        }
    };

    /**
     * Reads callerContext when the callback fires, so the report and log describe the item bound
     * at that moment, not one from an earlier bind.
     */
    private void reportVisible() {
        Logger.d("TubeItemShowPresenter", "TubeInfo visible position ="
                + ((TubeHistoryItemContext) this.callerContext).mCurrentPosition);
        AdReporter.getInstance().reportTubeItemShow(((TubeHistoryItemContext) this.callerContext).mSceneImpl,
                ((TubeHistoryItemContext) this.callerContext).itemData);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        rootView = (KSLinearLayout) findViewById(R.id.ksad_tube_history_item_root);
        nameView = (TextView) findViewById(R.id.ksad_tube_history_name);
        descView = (TextView) findViewById(R.id.ksad_tube_history_desc);
        coverView = (RoundAngleImageView) findViewById(R.id.ksad_tube_history_cover);
        playHistoryView = (TextView) findViewById(R.id.ksad_tube_history_play_history);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Only bound rows report. Showing the same row again may call the listener again,
        // depending on how KSLinearLayout fires it.
        rootView.setViewVisibleListener(visibleListener);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Clearing the listener keeps an unbound, recycled row from reporting shows for an item it
        // no longer displays.
        rootView.setViewVisibleListener(null);
    }
}
