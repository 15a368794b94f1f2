/*
 * Finds the history page's title view in onCreate and sets a fixed title text in onBind, so
 * onCreate must run before onBind.
 */
package com.kwad.components.ct.tube.history.c;

import android.widget.TextView;

import com.kwad.components.ct.tube.history.base.BaseHistoryPresenter;
import com.kwad.sdk.R;

public final class HistoryTitlePresenter extends BaseHistoryPresenter {

    private TextView titleView;

    @Override
    public final void onBind() {
        super.onBind();
        this.titleView.setText("观看记录");
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.titleView = (TextView) findViewById(R.id.ksad_history_detail_title);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }

}
