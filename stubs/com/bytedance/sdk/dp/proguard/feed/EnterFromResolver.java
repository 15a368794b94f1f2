// Stand-in for the content SDK's internal EnterFromResolver (not available).
package com.bytedance.sdk.dp.proguard.feed;

public class EnterFromResolver {
}
