// Stand-in for the ad/content SDK internal CtHomeConfigHelper (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.home.config;

public class CtHomeConfigHelper {
}
