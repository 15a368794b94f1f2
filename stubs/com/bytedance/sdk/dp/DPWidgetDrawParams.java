// Stand-in for the content SDK's draw (full-screen video feed) widget parameters.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDrawParams {
    public int mAdOffset;
    public int mBottomOffset;
    public boolean mIsHideFollow;
    public String mAdCodeId;
    public String mNativeAdCodeId;
    public String mScene;
    public boolean mDisableLuckView;
    public DPRole mRole = DPRole.NONE;
    public int mTitleTopMargin;
    public int mQuizMode;
    public boolean mHideClose;
    public View.OnClickListener mCloseListener;
    public IDPDrawListener mListener;
    public IDPAdListener mAdListener;

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int offset) {
        mAdOffset = offset;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int margin) {
        mTitleTopMargin = margin;
        return this;
    }

    /** 1 lays the listener's quiz view over each video. */
    public DPWidgetDrawParams quizMode(int mode) {
        mQuizMode = mode;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hide, View.OnClickListener listener) {
        mHideClose = hide;
        mCloseListener = listener;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.mListener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }
}
