// Stand-in for the ad/content SDK internal ComponentsManager (not served): only what the com/kwad pieces call.
package com.kwad.sdk.components;

import java.util.HashMap;
import java.util.Map;

/** The SDK's optional components (e-commerce, live) by interface; none is installed unless registered. */
public class ComponentsManager {
    private static final Map<Class<?>, Object> COMPONENTS = new HashMap<>();

    public static synchronized <T> void register(Class<T> type, T component) {
        COMPONENTS.put(type, component);
    }

    public static synchronized <T> T get(Class<T> type) {
        return type.cast(COMPONENTS.get(type));
    }
}
