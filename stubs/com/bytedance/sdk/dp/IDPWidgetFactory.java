// Stand-in for the content SDK's widget factory (only the element callback here).
package com.bytedance.sdk.dp;

public interface IDPWidgetFactory {
    interface Callback {
        void onError(int code, String msg);

        void onSuccess(IDPElement element);
    }
}
