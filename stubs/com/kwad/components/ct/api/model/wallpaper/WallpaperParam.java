// Stand-in for the ad/content SDK internal WallpaperParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.api.model.wallpaper;

public class WallpaperParam {
}
