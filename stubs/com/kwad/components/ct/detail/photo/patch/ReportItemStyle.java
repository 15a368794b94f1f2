// Stand-in for the ad/content SDK internal ReportItemStyle (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.patch;

public class ReportItemStyle {
}
