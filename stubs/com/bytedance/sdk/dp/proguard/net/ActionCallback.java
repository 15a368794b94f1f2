// Stand-in for the content SDK's request callback.
package com.bytedance.sdk.dp.proguard.net;

public interface ActionCallback<T> {
    void onSuccess(T data);

    void onError(int code, String msg, T data);
}
