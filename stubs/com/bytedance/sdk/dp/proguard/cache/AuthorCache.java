// Stand-in for the content SDK's internal AuthorCache (not available).
package com.bytedance.sdk.dp.proguard.cache;

public class AuthorCache {
}
