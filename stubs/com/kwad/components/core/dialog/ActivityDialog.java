// Stand-in for the ad/content SDK internal ActivityDialog (not served): only what the com/kwad pieces call.
package com.kwad.components.core.dialog;

public class ActivityDialog {
}
