// Stand-in for the ad/content SDK internal ComponentRegistry (not served): only what the com/kwad pieces call.
package com.kwad.sdk.components;

public class ComponentRegistry {
}
