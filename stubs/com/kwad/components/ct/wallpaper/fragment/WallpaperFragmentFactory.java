// Stand-in for the ad/content SDK internal WallpaperFragmentFactory (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.wallpaper.fragment;

import android.os.Bundle;

import com.kwad.components.ct.api.model.wallpaper.WallpaperParam;
import com.kwad.components.ct.home.HomeFragment;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.core.fragment.KsFragment;

/** The wallpaper home page. */
public class WallpaperFragmentFactory extends HomeFragment {
    public static final String KEY_SOURCE_TYPE = "wallpaperSourceType";
    private KsScene scene;

    public static KsFragment newInstance(KsScene scene, WallpaperParam param) {
        WallpaperFragmentFactory fragment = new WallpaperFragmentFactory();
        fragment.scene = scene;
        Bundle args = new Bundle();
        args.putInt(KEY_SOURCE_TYPE, param.mWallpaperSourceType);
        fragment.setArguments(args);
        return fragment;
    }
}
