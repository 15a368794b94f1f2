// Stand-in for the ad/content SDK internal AdStyleInfo (not served): only what the com/kwad pieces call.
package com.kwad.sdk.core.response.model;

import java.io.Serializable;

/** How an ad is styled on the content pages. */
public class AdStyleInfo implements Serializable {
    public PlayDetailInfo playDetailInfo = new PlayDetailInfo();

    public static class PlayDetailInfo implements Serializable {
        public PatchAdInfo patchAdInfo = new PatchAdInfo();

        /** The patch ad shown over a detail video: weak (bar) and strong (card) styles. */
        public static class PatchAdInfo implements Serializable {
            public String weakStyleTitle;
            public String weakStyleDownloadingTitle;
            public String weakStyleIcon;
            public String strongStyleCardUrl;
            public long weakStyleAppearTime;
            public long weakStyleShowTime;
            public String weakStyleAdMark;
            public boolean weakStyleEnableClose;
            public long strongStyleShowTime;
        }
    }
}
