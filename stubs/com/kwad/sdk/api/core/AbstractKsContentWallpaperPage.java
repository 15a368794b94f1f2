// Stand-in for a Kuaishou SDK public-API type that only the SDK pieces under com/kwad use.
package com.kwad.sdk.api.core;

import com.kwad.sdk.api.core.fragment.KsFragment;

/** A wallpaper content page: its fragment, back handling and refresh. */
public abstract class AbstractKsContentWallpaperPage {
    public abstract KsFragment getFragment2();

    public abstract boolean onBackPressed();

    public abstract void tryToRefresh();
}
