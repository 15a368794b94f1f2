// Stand-in for the content SDK's internal ActionStateStore (not available).
package com.bytedance.sdk.dp.proguard.common;

public class ActionStateStore {
}
