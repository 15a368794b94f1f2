// Stand-in for the ad/content SDK internal PhotoRequestInfo (not served): only what the com/kwad pieces call.
package com.kwad.components.core.request.model;

public class PhotoRequestInfo {
    public long photoId;
    public long authorId;
}
