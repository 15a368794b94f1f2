// Stand-in for the content SDK's MVP contract: a presenter is attached to its view.
package com.bytedance.sdk.dp.host.core.base;

public interface BaseContract {
    interface Presenter {
        default void attachView(BaseView view) {
        }

        default void detachView() {
        }
    }
}
