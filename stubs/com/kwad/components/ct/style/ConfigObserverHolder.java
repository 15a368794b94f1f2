// Stand-in for the ad/content SDK internal ConfigObserverHolder (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.style;

public class ConfigObserverHolder<T> {
}
