// Stand-in for the ad/content SDK internal DetailPageParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail;

import com.kwad.components.ct.tube.KSTubeParam;
import com.kwad.sdk.api.KsContentPage;

/** How the host set up the detail page. */
public class DetailPageParam {
    public KSTubeParam mKSTubeParam = new KSTubeParam();
    public KsContentPage.KsVideoBtnClickListener videoBtnClickListener;
    public boolean dislikeEnabled;
    public ShareListener shareListener;

    public interface ShareListener {
        void onClickShareButton(String shareData);
    }
}
