// Stand-in for the content SDK's news widget parameters, as its internals read them.
package com.bytedance.sdk.dp;

public final class DPWidgetNewsParams {
    public IDPNewsListener mListener;
    public String mScene;
    public long mBannerFromGroupId;
}
