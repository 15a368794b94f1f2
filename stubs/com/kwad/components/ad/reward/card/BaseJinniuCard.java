// Stand-in for the ad/content SDK internal BaseJinniuCard (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward.card;

/** The product ("jinniu") cards: a BaseCard whose root the subclass builds itself. */
public class BaseJinniuCard extends BaseCard {
    @Override
    public void bindModel(RewardCardModel model) {
        super.bindModel(model);
    }
}
