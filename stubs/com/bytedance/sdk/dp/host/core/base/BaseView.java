// Stand-in for the content SDK's MVP view marker.
package com.bytedance.sdk.dp.host.core.base;

public interface BaseView {
}
