// Stand-in for the content SDK's single video card parameters.
package com.bytedance.sdk.dp;

public final class DPWidgetVideoSingleCardParams {
    public IDPVideoSingleCardListener mListener;
    public String mScene;
    public DPComponentPosition mComponentPosition;
    public boolean mIsHidePlay;
    public boolean mIsHideTitle;
    public boolean mIsHideBottomInfo;
    public String mVideoCardInnerAdCodeId;
    public String mVideoCardInnerNativeAdCodeId;
    public IDPAdListener mAdListener;
    public float mReportTopPadding;
    public boolean mDisableLuckView;
}
