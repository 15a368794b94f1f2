// Stand-in for the content SDK's banner widget parameters.
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

public final class DPWidgetBannerParams {
    public IDPBannerListener mListener;
    public IDPAdListener mAdListener;
    public int mWidth;
    public int mHeight;
    public String mScene;
    public DPComponentPosition mComponentPosition;
    public float[] mRadius;
    public int mTitleGravity;
    public float mTitleLeftMargin;
    public float mTitleRightMargin;
    public float mTitleTextSize;
    public int mTitleTextColor;
    public Typeface mTitleTypeface;
    public float mUpTextSize;
    public int mUpTextColor;
    public Typeface mUpTypeface;
    public boolean mShowUp = true;
}
