// Stand-in for the content SDK's internal ItemDecoration (not available).
package com.bytedance.sdk.dp.proguard.decoration;

public class ItemDecoration {
}
