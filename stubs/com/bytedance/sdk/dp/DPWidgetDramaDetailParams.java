// Stand-in for the content SDK's short-drama player widget parameters.
package com.bytedance.sdk.dp;

import android.view.View;

public final class DPWidgetDramaDetailParams {
    public DPDrama mDrama;
    public int mBottomOffset;
    public int mScriptTipsTopMargin;
    public boolean mHideClose;
    public View.OnClickListener mCloseListener;
    public IDPDramaListener mListener;
    public IDPAdListener mAdListener;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams drama(DPDrama drama) {
        this.mDrama = drama;
        return this;
    }

    public DPWidgetDramaDetailParams bottomOffset(int offset) {
        mBottomOffset = offset;
        return this;
    }

    public DPWidgetDramaDetailParams scriptTipsTopMargin(int margin) {
        mScriptTipsTopMargin = margin;
        return this;
    }

    public DPWidgetDramaDetailParams hideClose(boolean hide, View.OnClickListener listener) {
        mHideClose = hide;
        mCloseListener = listener;
        return this;
    }

    public DPWidgetDramaDetailParams listener(IDPDramaListener listener) {
        this.mListener = listener;
        return this;
    }

    public DPWidgetDramaDetailParams adListener(IDPAdListener listener) {
        mAdListener = listener;
        return this;
    }
}
