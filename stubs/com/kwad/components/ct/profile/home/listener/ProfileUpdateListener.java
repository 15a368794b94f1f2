// Stand-in for the ad/content SDK internal ProfileUpdateListener (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.profile.home.listener;

import androidx.annotation.NonNull;

import com.kwad.components.ct.profile.home.model.UserProfile;

public interface ProfileUpdateListener {
    void onProfileUpdate(@NonNull UserProfile profile);
}
