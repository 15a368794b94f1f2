// Stand-in for the ad/content SDK internal DetailPresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.detail;

/** DetailBasePresenter under its other name. */
public class DetailPresenter extends DetailBasePresenter {
}
