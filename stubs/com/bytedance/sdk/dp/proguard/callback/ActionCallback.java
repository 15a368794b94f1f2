// Stand-in for the content SDK's request callback under another name.
package com.bytedance.sdk.dp.proguard.callback;

public interface ActionCallback<T> {
    void onSuccess(T data);

    void onFailure(int code, String msg, T data);
}
