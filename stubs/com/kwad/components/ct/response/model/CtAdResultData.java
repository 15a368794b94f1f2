// Stand-in for the ad/content SDK internal CtAdResultData (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.response.model;

import com.kwad.sdk.core.network.BaseResultData;

import java.util.ArrayList;
import java.util.List;

/** A page of content templates. */
public class CtAdResultData extends BaseResultData {
    public List<CtAdTemplate> ctAdTemplateList = new ArrayList<>();
}
