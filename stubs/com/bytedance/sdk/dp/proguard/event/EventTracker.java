// Stand-in for the content SDK's internal EventTracker (not available).
package com.bytedance.sdk.dp.proguard.event;

public class EventTracker {
    public static class EventType {
    }
}
