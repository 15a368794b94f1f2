// Stand-in for the ad/content SDK internal PageListener (not served): only what the com/kwad pieces call.
package com.kwad.components.core.listener;

public class PageListener {
}
