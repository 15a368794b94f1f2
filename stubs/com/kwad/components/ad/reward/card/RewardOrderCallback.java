// Stand-in for the ad/content SDK internal RewardOrderCallback (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward.card;

public interface RewardOrderCallback {
    void onBuyClick();

    void onIconClick();

    void onTextAreaClick();
}
