// Stand-in for the content SDK's internal ActionReporter (not available).
package com.bytedance.sdk.dp.proguard.report;

public class ActionReporter {
}
