/*
 * Reports page enter, resume and stay duration for the history page from the page holder's
 * visibility callbacks. The first visible event reports an enter and later ones report resumes.
 * Each visible event stamps a start time that the next invisible event turns into a stay duration.
 * The listener is added in onBind and removed in onUnbind, and onDestroy removes the scene keyed
 * by the fragment's hash from SceneManager.
 */
package com.kwad.components.ct.tube.history.c;

import android.os.SystemClock;

import com.kwad.components.core.widget.visibility.CoreWidgetHolder;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.tube.history.base.BaseHistoryPresenter;
import com.kwad.sdk.core.scene.SceneManager;
import com.kwad.sdk.core.visible.PageVisibleListener;
import com.kwad.sdk.internal.api.SceneImpl;

public final class HistoryPlayTimePresenter extends BaseHistoryPresenter {
    private CoreWidgetHolder pageView;
    private long enterTimeMillis;
    private boolean historyRecorded;
    private String sceneKey;

    private SceneImpl mSceneImpl;

    private final PageVisibleListener pageLifecycleListener = new PageVisibleListener() {
        @Override
        public final void onPageVisible() {
            if (!HistoryPlayTimePresenter.this.historyRecorded) {
                HistoryPlayTimePresenter.this.historyRecorded = true;
                AdReporter.getInstance().reportPageEnter(HistoryPlayTimePresenter.this.mSceneImpl);
            } else {
                AdReporter.getInstance().reportPageResume(HistoryPlayTimePresenter.this.mSceneImpl);
            }

            // Elapsed realtime keeps counting across wall-clock changes and device sleep, so the
            // duration is not skewed by clock adjustments.
            HistoryPlayTimePresenter.this.enterTimeMillis = SystemClock.elapsedRealtime();
        }

        @Override
        public final void onPageInvisible() {
            // A zero start time means no visible event is pending, so a second invisible event in
            // a row reports nothing. For example, visible at 1000 ms and invisible at 4000 ms
            // reports a 3000 ms stay and resets the start to zero.
            if (HistoryPlayTimePresenter.this.enterTimeMillis > 0) {
                long exitTimeMillis = SystemClock.elapsedRealtime() - HistoryPlayTimePresenter.this.enterTimeMillis;
                AdReporter.getInstance().reportPageStay(HistoryPlayTimePresenter.this.mSceneImpl, exitTimeMillis);
                HistoryPlayTimePresenter.this.enterTimeMillis = 0L;
            }
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        this.pageView = this.mController.pageView;
        // Without a page holder, the listener, scene and scene key are all left unset.
        if (this.pageView == null) {
            return;
        }
        this.pageView.addVisibleListener(this.pageLifecycleListener);
        this.mSceneImpl = this.mController.mSceneImpl;
        this.sceneKey = String.valueOf(this.mController.mFragment.hashCode());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SceneManager.getInstance().removeScene(this.sceneKey);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        if (this.pageView != null) {
            this.pageView.removeVisibleListener(this.pageLifecycleListener);
        }
    }

}
