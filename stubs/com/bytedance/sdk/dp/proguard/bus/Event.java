// Stand-in for the content SDK's event type of its event bus.
package com.bytedance.sdk.dp.proguard.bus;

public interface Event {
}
