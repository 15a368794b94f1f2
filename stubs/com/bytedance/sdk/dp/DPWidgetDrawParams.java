// Stand-in for the content SDK's draw (full-screen video feed) widget parameters, as its internals read them.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    public int mBottomOffset;
    public boolean mIsHideFollow;
    public String mAdCodeId;
    public String mNativeAdCodeId;
    public String mScene;
    public boolean mDisableLuckView;
    public DPRole mRole = DPRole.NONE;
    public View.OnClickListener mCloseListener;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;
}
