/*
 * Reports the profile scene's lifecycle by listening to the home page's visibility widget. The
 * first visible event reports a start, later ones report a resume, and each hide reports how long
 * the page was shown. onBind registers the listener and captures the scene and a key derived from
 * the tab host. onUnbind removes the listener, and onDestroy evicts that key from the scene cache.
 */
package com.kwad.components.ct.profile.home.page;

import com.kwad.components.core.widget.visible.CoreWidgetHolder;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.profile.home.base.ProfilePresenter;
import com.kwad.sdk.core.scene.SceneCache;
import com.kwad.sdk.core.visible.PageVisibleListener;
import com.kwad.sdk.internal.api.SceneImpl;

public final class ProfileSceneTracker extends ProfilePresenter {

    private SceneImpl mSceneImpl;
    private boolean hasStarted;
    /**
     * 由TabHost的hashCode生成，页面销毁时用于清理场景。
     */
    private String sceneKey;

    private CoreWidgetHolder pageWidget;

    private long lastResumeTime;

    @Override
    public void onBind() {
        super.onBind();

        pageWidget = homeContext.widgetHolder;
        // Without a widget holder no listener is attached, so no scene events are reported and
        // sceneKey stays unset.
        if (pageWidget == null) {
            return;
        }

        pageWidget.addListener(visibilityListener);

        mSceneImpl = homeContext.mSceneImpl;
        sceneKey = String.valueOf(homeContext.tabHost.hashCode());
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
        if (pageWidget != null) {
            pageWidget.removeListener(visibilityListener);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SceneCache.getInstance().remove(sceneKey);
    }

    private PageVisibleListener visibilityListener = new PageVisibleListener() {
        @Override
        public void onPageVisible() {
            if (!hasStarted) {
                hasStarted = true;
                AdReporter.getInstance().reportStart(mSceneImpl);
            } else {
                AdReporter.getInstance().reportResume(mSceneImpl);
            }
            lastResumeTime = System.currentTimeMillis();
        }

        @Override
        public void onPageInvisible() {
            // Zero marks that no visible interval is open, so a hide without a prior show, or a
            // repeated hide, reports nothing. For example, shown at 10000 ms and hidden at 13500
            // ms reports 3500.
            if (lastResumeTime > 0) {
                long duration = System.currentTimeMillis() - lastResumeTime;
                AdReporter.getInstance().reportDuration(mSceneImpl, duration);
                lastResumeTime = 0;
            }
        }
    };
}
