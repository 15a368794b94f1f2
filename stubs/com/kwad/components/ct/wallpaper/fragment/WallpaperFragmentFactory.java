// Stand-in for the ad/content SDK internal WallpaperFragmentFactory (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.wallpaper.fragment;

public class WallpaperFragmentFactory {
}
