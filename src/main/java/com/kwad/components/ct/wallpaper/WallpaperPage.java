/*
 * Backs the wallpaper content page with a wallpaper fragment. getFragment2 creates the fragment
 * for the stored scene with source type 1, keeps it only through a weak reference, and returns it.
 * onBackPressed and tryToRefresh forward to that fragment while it is still reachable. Once it has
 * been collected, refresh does nothing and back reports false.
 */
package com.kwad.components.ct.wallpaper;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.kwad.components.ct.api.model.wallpaper.WallpaperParam;
import com.kwad.components.ct.home.HomeFragment;
import com.kwad.components.ct.wallpaper.fragment.WallpaperFragmentFactory;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.core.AbstractKsContentWallpaperPage;
import com.kwad.sdk.api.core.fragment.KsFragment;

import java.lang.ref.WeakReference;

public final class WallpaperPage extends AbstractKsContentWallpaperPage {
    /**
     * Replaced on every getFragment2 call, so back and refresh reach only the most recently
     * created fragment.
     */
    private WeakReference<WallpaperFragmentFactory> fragmentRef;
    private KsScene scene;

    public WallpaperPage(KsScene ksScene) {
        this.scene = ksScene;
    }

    @Override // com.kwad.sdk.api.core.AbstractKsContentWallpaperPage
    @NonNull
    public final KsFragment getFragment2() {
        WallpaperParam wallpaperParam = new WallpaperParam();
        wallpaperParam.mWallpaperSourceType = 1;
        WallpaperFragmentFactory wallpaperFragmentFactory = (WallpaperFragmentFactory) WallpaperFragmentFactory.newInstance(this.scene, wallpaperParam);
        this.fragmentRef = new WeakReference<>(wallpaperFragmentFactory);
        // Gives the fragment an empty Bundle when the factory set none, so getArguments is
        // non-null afterwards.
        if (wallpaperFragmentFactory.getArguments() == null) {
            wallpaperFragmentFactory.setArguments(new Bundle());
        }
        return wallpaperFragmentFactory;
    }

    @Override // com.kwad.sdk.api.core.AbstractKsContentWallpaperPage
    public final boolean onBackPressed() {
        WeakReference<WallpaperFragmentFactory> weakReference = this.fragmentRef;
        HomeFragment homeFragment = weakReference != null ? weakReference.get() : null;
        // False when no fragment was created yet or it was collected; otherwise the fragment's own
        // result.
        return homeFragment != null && homeFragment.onBackPressed();
    }

    @Override // com.kwad.sdk.api.core.AbstractKsContentWallpaperPage
    public final void tryToRefresh() {
        WeakReference<WallpaperFragmentFactory> weakReference = this.fragmentRef;
        HomeFragment homeFragment = weakReference != null ? weakReference.get() : null;
        if (homeFragment != null) {
            homeFragment.tryToRefresh();
        }
    }
}
