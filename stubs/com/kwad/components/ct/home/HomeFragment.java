// Stand-in for the ad/content SDK internal HomeFragment (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.home;

public class HomeFragment {
}
