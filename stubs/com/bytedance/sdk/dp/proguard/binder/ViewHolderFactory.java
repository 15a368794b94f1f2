// Stand-in for the content SDK's internal ViewHolderFactory (not available).
package com.bytedance.sdk.dp.proguard.binder;

public class ViewHolderFactory {
}
