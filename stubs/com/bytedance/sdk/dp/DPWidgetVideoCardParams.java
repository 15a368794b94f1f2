// Stand-in for the content SDK's video card strip parameters.
package com.bytedance.sdk.dp;

import android.app.Activity;

public final class DPWidgetVideoCardParams {
    public Activity mActivity;
    public int mCardHeight;
    public IDPDislikeListener mDislikeListener;
    public IDPVideoCardListener mListener;
    public DPComponentPosition mComponentPosition;
    public String mScene;
    public IDPAdListener mAdListener;
    public String mVideoCardAdCodeId;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;
    public boolean mIsHideTitle;
    public float mReportTopPadding;
    public boolean mDisableLuckView;
}
