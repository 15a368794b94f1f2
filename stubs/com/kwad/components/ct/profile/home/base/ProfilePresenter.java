// Stand-in for the ad/content SDK internal ProfilePresenter (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home.base;

import com.kwad.sdk.mvp.Presenter;

/** Base of the profile page's presenters. */
public class ProfilePresenter extends Presenter {
    public ProfileHomeContext homeContext;

    @Override
    protected void attachContext(Object context) {
        homeContext = (ProfileHomeContext) context;
    }
}
