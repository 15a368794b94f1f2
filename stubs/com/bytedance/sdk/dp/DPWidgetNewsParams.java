// Stand-in for the content SDK's news widget parameters.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public boolean mShowRefreshAnim;
    public String mChannelCategory = "";
    public IDPNewsListener mListener;
    public String mScene;
    public long mBannerFromGroupId;

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams showRefreshAnim(boolean show) {
        mShowRefreshAnim = show;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String category) {
        mChannelCategory = category;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.mListener = listener;
        return this;
    }
}
