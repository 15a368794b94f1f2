// Stand-in for the ad/content SDK internal SimplePageListObserver (not served): only what the com/kwad pieces call.
package com.kwad.sdk.lib.pagelist;

public class SimplePageListObserver implements PageListObserver {
}
