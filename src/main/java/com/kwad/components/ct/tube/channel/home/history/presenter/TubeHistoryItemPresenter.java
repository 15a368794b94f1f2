/*
 * Makes a whole play-history row clickable. Clicking opens the tube detail page for the bound item
 * and reports the click with the row's scene. It uses the same pattern as the compact item click
 * presenter, but reads from TubeHistoryItemContext. The channel parameters are captured at bind
 * time. The item and scene are read from the context when the click happens.
 */
package com.kwad.components.ct.tube.channel.home.history.presenter;

import android.view.View;
import android.widget.TextView;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.tube.channel.home.TubeChannelParam;
import com.kwad.components.ct.tube.channel.home.history.context.TubeHistoryItemBasePresenter;
import com.kwad.components.ct.tube.channel.home.history.context.TubeHistoryItemContext;
import com.kwad.components.ct.tube.utils.TubeInfoUtils;
import com.kwad.sdk.R;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;
import com.kwad.sdk.widget.KSLinearLayout;

public final class TubeHistoryItemPresenter extends TubeHistoryItemBasePresenter {
    TextView nameView;
    TextView descView;
    RoundAngleImageView coverView;
    TextView playHistoryView;
    KSLinearLayout rootView;
    TubeChannelParam channelParam;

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
        // Updated on each bind so that a recycled row uses the parameters of the list it now
        // belongs to.
        channelParam = ((TubeHistoryItemContext) callerContext).channelParam;
        // Setting a new listener on every bind replaces the old one, so the row never holds
        // handlers for earlier items.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The item is taken from callerContext at click time, so the detail page matches
                // whatever the row is currently showing.
                TubeInfoUtils.launchTubeDetail(getActivity(),
                        channelParam.mEntryScene,
                        channelParam.mTubeParam,
                        ((TubeHistoryItemContext) callerContext).itemData);
                // The click is reported only after the launch call returns, using the scene stored
                // in the history item context.
                AdReporter.getInstance().reportTubeItemClick(((TubeHistoryItemContext) callerContext).mSceneImpl,
                        ((TubeHistoryItemContext) callerContext).itemData);
            }
        });
    }
}
