// Stand-in for the ad/content SDK internal EndCardPresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ad.splashscreen.endcard;

/** Base of the splash end card's presenters. */
public class EndCardPresenter extends com.kwad.sdk.mvp.Presenter {
}
