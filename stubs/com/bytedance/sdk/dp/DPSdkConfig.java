// Stand-in for the content SDK's init configuration (only the article text style here).
package com.bytedance.sdk.dp;

public final class DPSdkConfig {
    public enum ArticleDetailListTextStyle {
        FONT_NORMAL, FONT_XL
    }
}
