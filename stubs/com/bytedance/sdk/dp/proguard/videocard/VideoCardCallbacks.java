// Stand-in for the content SDK's card strip action callback.
package com.bytedance.sdk.dp.proguard.videocard;

public class VideoCardCallbacks {
    public interface CardActionListener {
        void onCardAction(Object data, int position);
    }
}
