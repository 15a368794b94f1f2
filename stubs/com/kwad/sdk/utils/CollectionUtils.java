// Stand-in for the ad/content SDK internal CollectionUtils (not served): only what the com/kwad pieces call.
package com.kwad.sdk.utils;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean isNullOrEmpty(Collection<?> c) {
        return isEmpty(c);
    }
}
