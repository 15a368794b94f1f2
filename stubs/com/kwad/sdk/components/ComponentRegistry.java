// Stand-in for the ad/content SDK internal ComponentRegistry (not served): only what the com/kwad pieces call.
package com.kwad.sdk.components;

/** ComponentsManager under its other name. */
public final class ComponentRegistry extends ComponentsManager {
}
