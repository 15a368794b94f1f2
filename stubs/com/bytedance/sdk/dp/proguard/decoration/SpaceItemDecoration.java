// Stand-in for the content SDK's internal SpaceItemDecoration (not available).
package com.bytedance.sdk.dp.proguard.decoration;

public class SpaceItemDecoration {
}
