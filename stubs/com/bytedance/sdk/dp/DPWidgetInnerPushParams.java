// Stand-in for the content SDK's in-app push widget parameters.
package com.bytedance.sdk.dp;

import android.graphics.Typeface;

public final class DPWidgetInnerPushParams {
    public DPComponentPosition mComponentPosition;
    public String mScene;
    public IDPInnerPushListener mListener;
    public IDPAdListener mAdListener;
    public float[] mBackgroundRadius;
    public int mBackgroundColor;
    public float[] mImageRadius;
    public float mTitleTextSize;
    public int mTitleTextColor;
    public Typeface mTitleTypeface;
    public float mWatchTextSize;
    public int mWatchTextColor;
    public Typeface mWatchTypeface;
    public boolean mShowWatch = true;
    public long mShowDuration;
}
