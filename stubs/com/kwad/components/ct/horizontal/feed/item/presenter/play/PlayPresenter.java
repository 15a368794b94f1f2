// Stand-in for the ad/content SDK internal PlayPresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.horizontal.feed.item.presenter.play;

public class PlayPresenter {
}
