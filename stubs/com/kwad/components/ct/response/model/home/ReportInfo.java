// Stand-in for the ad/content SDK internal ReportInfo (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.model.home;

import java.io.Serializable;

/** A report reason. */
public class ReportInfo implements Serializable {
    public int reportId;
    public String content;
}
