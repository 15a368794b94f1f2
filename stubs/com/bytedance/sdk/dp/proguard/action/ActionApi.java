// Stand-in for the content SDK's internal ActionApi (not available).
package com.bytedance.sdk.dp.proguard.action;

public class ActionApi {
}
