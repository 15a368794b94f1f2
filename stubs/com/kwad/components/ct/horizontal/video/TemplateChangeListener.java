// Stand-in for the ad/content SDK internal TemplateChangeListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.video;

public class TemplateChangeListener {
}
