// Stand-in for the content SDK's internal BaseFeedItem (not available).
package com.bytedance.sdk.dp.proguard.feed;

public class BaseFeedItem<T> {
}
