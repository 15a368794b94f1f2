// Stand-in for the ad/content SDK internal PageLoader (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.loader;

public class PageLoader {
}
