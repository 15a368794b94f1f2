/*
 * Builds a WallpaperPage for scene 7, asks for its fragment twice and keeps the second one. It
 * checks that this latest fragment has source type 1 in its arguments and received exactly the one
 * refresh forwarded by tryToRefresh. It also checks that onBackPressed returns false. It runs as
 * plain JUnit, with no Robolectric runner.
 */
package com.kwad.components.ct.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kwad.components.ct.wallpaper.fragment.WallpaperFragmentFactory;
import com.kwad.sdk.api.KsScene;

import org.junit.Test;

public class WallpaperPageTest {

    @Test
    public void theLatestFragmentHasWallpaperArgumentsAndGetsTheForwardedCalls() {
        WallpaperPage page = new WallpaperPage(new KsScene.Builder(7).build());
        page.getFragment2();
        WallpaperFragmentFactory latest = (WallpaperFragmentFactory) page.getFragment2();

        page.tryToRefresh();

        assertEquals(1, latest.getArguments().getInt(WallpaperFragmentFactory.KEY_SOURCE_TYPE));
        assertEquals(1, latest.getRefreshCount());
        assertFalse(page.onBackPressed());
    }
}
