// Stand-in for the ad/content SDK internal PageAttachListener (not served): only what the com/kwad pieces call.
package com.kwad.components.core.page;

public class PageAttachListener {
}
