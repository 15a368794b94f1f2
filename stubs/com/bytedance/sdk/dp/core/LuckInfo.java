// Stand-in for the content SDK's holder of the luck (reward) ad listeners.
package com.bytedance.sdk.dp.core;

import com.bytedance.sdk.dp.IDPAdListener;

public class LuckInfo {
    public static IDPAdListener sDrawAdListener;
    public static IDPAdListener sGridAdListener;
}
