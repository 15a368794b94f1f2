// Stand-in for the content SDK's internal MixViewHolder (not available).
package com.bytedance.sdk.dp.proguard.author;

public class MixViewHolder {
}
