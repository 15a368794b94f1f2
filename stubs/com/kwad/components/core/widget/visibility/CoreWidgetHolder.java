// Stand-in for the ad/content SDK internal CoreWidgetHolder (not served): only what the com/kwad pieces call.
package com.kwad.components.core.widget.visibility;

public class CoreWidgetHolder {
}
