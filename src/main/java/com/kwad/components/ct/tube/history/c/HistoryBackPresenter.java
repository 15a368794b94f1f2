/*
 * Wires the history page's back button: the view is found in onCreate and the click listener
 * attached in onBind, so onCreate must run first.
 */
package com.kwad.components.ct.tube.history.c;

import android.widget.ImageView;

import com.kwad.components.ct.tube.history.base.BaseHistoryPresenter;
import com.kwad.sdk.R;

public final class HistoryBackPresenter extends BaseHistoryPresenter {

    private ImageView backButton;

    @Override
    public final void onBind() {
        super.onBind();
        // The listener finishes the activity and reports a back click.
        this.backButton.setOnClickListener(new a$1(this));
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.backButton = (ImageView) findViewById(R.id.ksad_history_detail_back);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }

}
