// Stand-in for the content SDK's request callback under another name.
package com.bytedance.sdk.dp.proguard.net;

public interface NetCallback<T> {
    void onSuccess(T data);

    void onFailure(int code, String msg, T data);
}
