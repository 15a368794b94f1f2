// Stand-in for the content SDK's internal ActionStateStore (not available).
package com.bytedance.sdk.dp.proguard.helper;

public class ActionStateStore {
}
