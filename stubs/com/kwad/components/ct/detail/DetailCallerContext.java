// Stand-in for the ad/content SDK internal DetailCallerContext (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail;

public class DetailCallerContext {
}
