// Stand-in for the content SDK's view callback.
package com.bytedance.sdk.dp.proguard.live;

public interface ViewCallback<T> {
    void onCallback(T value);
}
