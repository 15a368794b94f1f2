// Stand-in for the ad/content SDK internal ReportInfo (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.model.home;

public class ReportInfo {
}
