// Stand-in for the content SDK's ad load callback (another name set).
package com.bytedance.sdk.dp.proguard.advert;

import java.util.List;

public class AdLoader {
    public interface AdLoadCallback {
        void onAdLoaded(List<AdVideoPlayer> players);

        void onAdFailed(int code, String msg);
    }
}
