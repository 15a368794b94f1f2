// Stand-in for the ad/content SDK internal RelatedVideoPageList (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail.photo.related;

public class RelatedVideoPageList {
}
