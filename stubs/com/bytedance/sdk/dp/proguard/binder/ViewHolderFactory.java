// Stand-in for the content SDK's factory of item binders.
package com.bytedance.sdk.dp.proguard.binder;

public interface ViewHolderFactory {
    DrawBinder<?> create(Object item);
}
