// Stand-in for the ad/content SDK internal WallpaperParam (not served): only what the com/kwad pieces call.
package com.kwad.components.ct.api.model.wallpaper;

import java.io.Serializable;

public class WallpaperParam implements Serializable {
    public int mWallpaperSourceType;
}
