// Stand-in for the content SDK's user profile (likes, follows) page parameters.
package com.bytedance.sdk.dp;

public final class DPWidgetUserProfileParam {
    public int mWidth;
    public int mHeight;
    public String mScene;
    public IDPDrawListener mIDPDrawListener;
    public boolean mDisableLuckView;

    public enum PageType {
        USER_FAVORITE_VIDEO_PAGE, USER_FOCUS_PAGE
    }
}
