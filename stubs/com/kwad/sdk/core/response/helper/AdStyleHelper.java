// Stand-in for the ad/content SDK internal AdStyleHelper (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.core.response.model.AdTemplate;

public final class AdStyleHelper {
    private AdStyleHelper() {
    }

    /** A card reacts to clicks on its body only for an ad. */
    public static boolean isCardClickable(AdTemplate template) {
        return AdTemplateHelper.isAd(template);
    }

    public static AdStyleInfo.PlayDetailInfo.PatchAdInfo getPatchAdInfo(AdTemplate template) {
        AdStyleInfo style = AdTemplateHelper.getAdInfo(template).adStyleInfo;
        return style == null ? null : style.playDetailInfo.patchAdInfo;
    }
}
