// Stand-in for the content SDK's internal EventLogger (not available).
package com.bytedance.sdk.dp.proguard.author;

public class EventLogger {
}
