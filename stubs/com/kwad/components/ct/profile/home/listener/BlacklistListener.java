// Stand-in for the ad/content SDK internal BlacklistListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home.listener;

public interface BlacklistListener {
    void onBlacklistChanged();
}
