/*
 * Lets taps on the video container toggle a dismiss layout. onCreate looks up both views. onBind
 * shows the layout, registers a page listener that shows it again whenever the page becomes
 * visible, and attaches a gesture detector; onUnbind undoes those steps, so onCreate must run
 * first. The tap listener ignores a confirmed single tap that arrives within the jump-tap timeout
 * after a double tap.
 */
package com.kwad.components.ct.wallpaper.view;

import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.kwad.components.ct.detail.DetailBasePresenter;
import com.kwad.components.ct.widget.KsAdFrameLayout;
import com.kwad.sdk.R;

public final class WallpaperGesturePresenter extends DetailBasePresenter {
    private View dismissLayout;
    private GestureDetector mGestureDetector;
    private com.kwad.components.core.listener.PageListener visibilityListener = new com.kwad.components.core.listener.PageListenerAdapter() {
        @Override
        public final void onPageVisible() {
            WallpaperGesturePresenter.this.dismissLayout.setVisibility(View.VISIBLE);
        }
    };
    private KsAdFrameLayout videoContainer;
    private GestureDetector.SimpleOnGestureListener tapListener = new GestureDetector.SimpleOnGestureListener() {
        // Time of the last double tap from elapsedRealtime; 0 means none, and it is cleared after
        // each toggle.
        long lastTapTime = 0L;
        boolean doubleTapFlag = false;

        private boolean withinDoubleTapWindow() {
            // elapsedRealtime is monotonic, so wall-clock changes cannot skew the window; with a
            // 500 ms timeout, a tap confirmed 300 ms after a double tap falls inside it.
            return SystemClock.elapsedRealtime() - lastTapTime < (long) ViewConfiguration.getJumpTapTimeout();
        }

        @Override
        public final boolean onDoubleTap(MotionEvent event) {
            this.lastTapTime = SystemClock.elapsedRealtime();
            return this.doubleTapFlag;
        }

        @Override
        public final boolean onSingleTapConfirmed(MotionEvent event) {
            // A tap confirmed inside the window returns false and leaves the layout alone, so a
            // double tap is not followed by a toggle.
            if (!this.withinDoubleTapWindow()) {
                this.doubleTapFlag = false;
                this.lastTapTime = 0L;
                // Toggle the dismiss layout on a confirmed single tap
                if (WallpaperGesturePresenter.this.dismissLayout.getVisibility() == View.VISIBLE) {
                    // 8 is View.GONE, so the hidden layout also gives up its space.
                    WallpaperGesturePresenter.this.dismissLayout.setVisibility(8);
                } else {
                    WallpaperGesturePresenter.this.dismissLayout.setVisibility(View.VISIBLE);
                }

                return true;
            } else {
                return false;
            }
        }

        @Override
        public final boolean onSingleTapUp(MotionEvent event) {
            this.doubleTapFlag = false;
            return true;
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        callerContext.pageListeners.add(visibilityListener);
        // Shown at bind so each bound item starts with the layout visible, whatever state an
        // earlier toggle left.
        dismissLayout.setVisibility(View.VISIBLE);
        mGestureDetector = new GestureDetector(getContext(), tapListener);
        videoContainer.addGestureDetector(mGestureDetector);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        videoContainer = (KsAdFrameLayout) findViewById(R.id.ksad_video_container);
        videoContainer.setClickable(true);
        dismissLayout = findViewById(R.id.ksad_wallpaper_dismiss_layout);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Restoring visibility leaves the view shown for the next bind, and the same listener and
        // detector instances added in onBind are removed.
        dismissLayout.setVisibility(View.VISIBLE);
        callerContext.pageListeners.remove(visibilityListener);
        videoContainer.removeGestureDetector(mGestureDetector);
    }
}
