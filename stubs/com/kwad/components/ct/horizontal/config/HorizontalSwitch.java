// Stand-in for the ad/content SDK internal HorizontalSwitch (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.config;

public class HorizontalSwitch {
}
