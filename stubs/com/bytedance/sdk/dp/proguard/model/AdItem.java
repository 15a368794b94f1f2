// Stand-in for the content SDK's ad row marker of a feed.
package com.bytedance.sdk.dp.proguard.model;

public class AdItem {
}
