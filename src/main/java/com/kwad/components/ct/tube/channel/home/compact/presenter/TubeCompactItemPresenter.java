/*
 * Makes the whole compact tube item clickable. The click opens the tube detail page for the bound
 * item and then reports the click. The channel parameters are copied from the TubeItemContext at
 * bind time. The item and scene are read from the context only when the click happens.
 */
package com.kwad.components.ct.tube.channel.home.compact.presenter;

import android.view.View;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.tube.channel.home.TubeChannelParam;
import com.kwad.components.ct.tube.channel.home.compact.context.TubeItemBasePresenter;
import com.kwad.components.ct.tube.channel.home.compact.context.TubeItemContext;
import com.kwad.components.ct.tube.utils.TubeInfoUtils;
import com.kwad.sdk.R;
import com.kwad.sdk.widget.KSLinearLayout;

public final class TubeCompactItemPresenter extends TubeItemBasePresenter {
    private KSLinearLayout rootView;
    TubeChannelParam channelParam;

    @Override
    public final void onCreate() {
        super.onCreate();
        rootView = (KSLinearLayout) findViewById(R.id.ksad_tube_item_root);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Refreshed on every bind, because a recycled view may now belong to a list with different
        // channel parameters.
        channelParam = ((TubeItemContext) callerContext).channelParam;
        // Replaces any listener from an earlier bind, so there is only ever one click handler per
        // view.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // itemData is read from callerContext at click time, so the detail page opens the
                // item that is bound now, not the one bound when the listener was created.
                TubeInfoUtils.launchTubeDetail(getActivity(),
                        channelParam.mEntryScene,
                        channelParam.mTubeParam,
                        ((TubeItemContext) callerContext).itemData);
                // The report runs after the launch and uses the scene stored in the item context.
                AdReporter.getInstance().reportTubeItemClick(((TubeItemContext) callerContext).mSceneImpl,
                        ((TubeItemContext) callerContext).itemData);
            }
        });
    }
}
