// Stand-in for the ad/content SDK internal BaseCard (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward.card;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

/** A reward-page card: a part of the page's view tree (inflated from a ViewStub) bound to the card model. */
public class BaseCard {
    protected ViewGroup rootView;
    protected RewardCardModel model;

    /** Inflates the stub (if not yet) and takes the view with rootId as the card's root. */
    protected void inflateStub(ViewGroup parent, int stubId, int rootId) {
        View stub = parent.findViewById(stubId);
        if (stub instanceof ViewStub) {
            ((ViewStub) stub).inflate();
        }
        rootView = parent.findViewById(rootId);
    }

    protected void inflate(ViewGroup parent, int stubId, int rootId) {
        inflateStub(parent, stubId, rootId);
    }

    public ViewGroup getRootView() {
        return rootView;
    }

    protected void bindModel(RewardCardModel model) {
        this.model = model;
        onLayoutChanged(false);
    }

    protected void onLayoutChanged(boolean isVerticalFullScreen) {
    }

    public void onUnbind() {
    }
}
