// Stand-in for the ad/content SDK internal RewardActionHandler (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.reward;

import android.content.Context;

/** Handles a click on a reward card (itemType, clicked area code, click type); onCardClick is the other name. */
public interface RewardActionHandler {
    void handleClick(int itemType, Context context, int areaCode, int clickType);

    default void onCardClick(int itemType, Context context, int areaCode, int clickType) {
        handleClick(itemType, context, areaCode, clickType);
    }
}
