// Stand-in for the content SDK's internal FeedAdapter (not available).
package com.bytedance.sdk.dp.proguard.author;

public class FeedAdapter {
}
