// Stand-in for the content SDK's ad load callback.
package com.bytedance.sdk.dp.proguard.ad;

import java.util.List;

public class AdLoader {
    public interface AdLoadCallback {
        void onAdLoaded(List<AdVideoPlayer> players);

        void onError(int code, String msg);
    }
}
