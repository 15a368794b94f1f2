// Stand-in for the ad/content SDK internal RewardCardModel (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward.card;

import com.kwad.sdk.core.response.model.AdTemplate;

/** What a reward card shows: the ad's template. */
public class RewardCardModel {
    private final AdTemplate adTemplate;

    public RewardCardModel(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
    }

    public AdTemplate getAdTemplate() {
        return adTemplate;
    }
}
