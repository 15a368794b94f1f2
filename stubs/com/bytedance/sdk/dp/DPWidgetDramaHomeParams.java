// Stand-in for the content SDK's short-drama home widget parameters.
package com.bytedance.sdk.dp;

public final class DPWidgetDramaHomeParams {
    boolean showPageTitle = true;
    boolean showBackBtn;
    boolean showChangeBtn = true;
    int freeSet;
    int lockSet;
    long topDramaId;
    IDPDramaListener listener;
    IDPAdListener adListener;

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean show) {
        showPageTitle = show;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean show) {
        showBackBtn = show;
        return this;
    }

    public DPWidgetDramaHomeParams showChangeBtn(boolean show) {
        showChangeBtn = show;
        return this;
    }

    /** Episodes that play without unlocking. */
    public DPWidgetDramaHomeParams freeSet(int count) {
        freeSet = count;
        return this;
    }

    /** Episodes each unlock opens. */
    public DPWidgetDramaHomeParams lockSet(int count) {
        lockSet = count;
        return this;
    }

    public DPWidgetDramaHomeParams topDramaId(long id) {
        topDramaId = id;
        return this;
    }

    public DPWidgetDramaHomeParams listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener listener) {
        adListener = listener;
        return this;
    }
}
