// Stand-in for the content SDK's grid widget parameters.
package com.bytedance.sdk.dp;

public final class DPWidgetGridParams {
    public String mScene;
}
