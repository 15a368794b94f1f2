// Stand-in for the content SDK's internal EventLogBuilder (not available).
package com.bytedance.sdk.dp.proguard.log;

public class EventLogBuilder {
}
