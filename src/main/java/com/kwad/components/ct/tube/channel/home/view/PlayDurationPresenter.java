/*
 * Reports when the channel page is shown and for how long, driven by the page visibility helper.
 * The first visible event sends a first-show report, and later ones send a plain show report. Each
 * visible event stamps a start time, which the next invisible event turns into a duration report.
 * The listener is added on bind only when the context has a visibility helper, and it is removed
 * on unbind.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.os.SystemClock;

import com.kwad.components.core.widget.visible.PageVisibleHelper;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.tube.channel.home.base.TubeChannelPresenter;
import com.kwad.sdk.core.scene.SceneManager;
import com.kwad.sdk.core.visible.PageVisibleListener;
import com.kwad.sdk.internal.api.SceneImpl;

public final class PlayDurationPresenter extends TubeChannelPresenter {
    private SceneImpl mSceneImpl;
    private String sceneKey;
    /**
     * Set on the first visible event and never reset in this class, so every later event reports a
     * plain show.
     */
    private boolean hasReported;
    private long startTime;

    private PageVisibleHelper contentWidget;

    private final PageVisibleListener playListener = new PageVisibleListener() {
        @Override
        public final void onPageVisible() {
            if (!hasReported) {
                hasReported = true;
                AdReporter.getInstance().reportFirstShow(mSceneImpl);
            } else {
                AdReporter.getInstance().reportShow(mSceneImpl);
            }
            startTime = SystemClock.elapsedRealtime();
        }

        @Override
        public final void onPageInvisible() {
            // A zero start time means no visible span is open, so an invisible event with no
            // visible one before it reports nothing. Example: visible at 1,000 ms and invisible at
            // 4,500 ms of elapsed realtime reports 3,500 ms, then the start time resets to 0.
            if (startTime > 0) {
                long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
                AdReporter.getInstance().reportDuration(mSceneImpl, elapsedRealtime);
                startTime = 0L;
            }
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        contentWidget = channelContext.contentWidget;
        if (contentWidget == null) {
            return;
        }
        contentWidget.registerVisibleListener(playListener);
        mSceneImpl = channelContext.mSceneImpl;
        // The scene key is the fragment's hash code as a string; onDestroy removes the
        // SceneManager entry under that key.
        sceneKey = String.valueOf(channelContext.fragment.hashCode());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SceneManager.getInstance().remove(sceneKey);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        if (contentWidget != null) {
            contentWidget.unregisterVisibleListener(playListener);
        }
    }
}
