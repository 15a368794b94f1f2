// Stand-in for the content SDK's internal FooterActions (not available).
package com.bytedance.sdk.dp.proguard.dialog;

public class FooterActions {
    public interface FooterClickListener {
    }
}
