// Stand-in for the content SDK's page (fragment) marker of its hosts.
package com.bytedance.sdk.dp.host.core.base;

public interface DPHostPage {
}
