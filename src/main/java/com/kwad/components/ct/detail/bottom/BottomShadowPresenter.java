/*
 * On bind, when the activity has a navigation bar and no adjustment has yet been made, it reads
 * the root container's on-screen position after a post. If that position falls within one
 * navigation-bar height of the screen bottom, it grows the shadow view by that height and pads the
 * bottom container by it. onCreate must run before onBind so the three views exist. The
 * shadowApplied flag keeps later binds from adding the height a second time.
 */
package com.kwad.components.ct.detail.bottom;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kwad.components.ct.detail.DetailBasePresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.view.AdBaseFrameLayout;
import com.kwad.sdk.ui.util.SdkViewUtils;

public final class BottomShadowPresenter extends DetailBasePresenter {

    private AdBaseFrameLayout rootContainer;
    private RelativeLayout bottomContainer;
    private View shadowView;

    /**
     * Set only inside the posted runnable, after the height and padding change. If the position
     * check fails it stays false, so a later bind checks again.
     */
    private boolean shadowApplied = false;

    @Override
    public final void onBind() {
        super.onBind();

        Activity activity = callerContext.hostFragment.getActivity();
        if (SdkViewUtils.hasNavigationBar(activity) && !this.shadowApplied) {
            adjustBottomPadding(activity);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        rootContainer = (AdBaseFrameLayout) findViewById(R.id.ksad_root_container);
        bottomContainer = (RelativeLayout) findViewById(R.id.ksad_video_bottom_container);
        shadowView = findViewById(R.id.ksad_bottom_shadow);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }

    // Extends the shadow and pads the bottom bar when the navigation bar overlaps the container.
    private void adjustBottomPadding(Activity activity) {
        final int navBarHeight = SdkViewUtils.getNavigationBarHeight(activity);
        final Point screenSize = SdkViewUtils.getScreenSize(activity);
        // Deferred with post so the on-screen position is read later on the UI thread instead of
        // during bind.
        rootContainer.post(new Runnable() {
            @Override
            public final void run() {
                int[] location = new int[2];
                rootContainer.getLocationOnScreen(location);
                int containerY = location[1];
                // This is the distance from the container's top to the screen bottom. Example:
                // screen height 2000, top at 1900 and navBarHeight 120 give 100, which lies in [0,
                // 120), so the change applies. A top at 1800 gives 200, and nothing changes.
                int containerBottomY = screenSize.y - containerY;
                if (containerBottomY >= 0 && containerBottomY < navBarHeight) {
                    ViewGroup.LayoutParams shadowViewLayoutParams = shadowView.getLayoutParams();
                    // Adds to the current height instead of replacing it, which is why the flag
                    // must stop a repeat.
                    shadowViewLayoutParams.height += navBarHeight;
                    shadowView.setLayoutParams(shadowViewLayoutParams);
                    bottomContainer.setPadding(0, 0, 0, navBarHeight);
                    shadowApplied = true;
                }
            }
        });
    }

}
