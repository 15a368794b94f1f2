// Stand-in for the content SDK's short-drama home widget parameters.
package com.bytedance.sdk.dp;

public final class DPWidgetDramaHomeParams {
    public boolean mShowPageTitle = true;
    public boolean mShowBackBtn;
    public boolean mShowChangeBtn = true;
    public int mFreeSet;
    public int mLockSet;
    public long mTopDramaId;
    public IDPDramaListener mListener;
    public IDPAdListener mAdListener;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        mShowPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        mShowBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams showChangeBtn(boolean show) {
        mShowChangeBtn = show;
        return this;
    }

    /** Episodes that play without unlocking. */
    public DPWidgetDramaHomeParams freeSet(int count) {
        mFreeSet = count;
        return this;
    }

    /** Episodes each unlock opens. */
    public DPWidgetDramaHomeParams lockSet(int count) {
        mLockSet = count;
        return this;
    }

    public DPWidgetDramaHomeParams topDramaId(long id) {
        mTopDramaId = id;
        return this;
    }

    public DPWidgetDramaHomeParams listener(IDPDramaListener listener) {
        this.mListener = listener;
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }
}
