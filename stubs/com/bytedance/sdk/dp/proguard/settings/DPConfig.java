// Stand-in for the content SDK's switches of its pages: the defaults the SDK ships with.
package com.bytedance.sdk.dp.proguard.settings;

public class DPConfig {
    private static final DPConfig INSTANCE = new DPConfig();
    public boolean commentInputShow = true;
    public boolean webReportEnabled;
    public boolean coverCenterInside;
    public int coverCornerRadius = 4;

    public static DPConfig getInstance() {
        return INSTANCE;
    }

    public boolean isCommentInputShow() {
        return commentInputShow;
    }

    public boolean isWebReportEnabled() {
        return webReportEnabled;
    }

    public boolean isCoverCenterInside() {
        return coverCenterInside;
    }

    public int getCoverCornerRadius() {
        return coverCornerRadius;
    }
}
