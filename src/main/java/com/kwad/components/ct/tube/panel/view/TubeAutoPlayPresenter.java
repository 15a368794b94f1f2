/*
 * Reports the panel show event the first time the panel's widget becomes visible. onBind hooks a
 * visibility listener onto the context's widget holder and onUnbind unhooks it. onDestroy drops
 * the SceneRegistry entry kept under the panel fragment's key.
 */
package com.kwad.components.ct.tube.panel.view;

import com.kwad.components.core.widget.visible.CoreWidgetHolder;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.tube.panel.presenter.TubePanelContext;
import com.kwad.components.ct.tube.panel.presenter.TubePanelPresenter;
import com.kwad.sdk.core.scene.SceneRegistry;
import com.kwad.sdk.core.visible.PageVisibleListener;
import com.kwad.sdk.internal.api.SceneImpl;

public final class TubeAutoPlayPresenter extends TubePanelPresenter {
	private CoreWidgetHolder widgetLayout;
	private String fragmentKey;
	private SceneImpl mSceneImpl;
	/**
	 * This flag belongs to the presenter instance, so binding the same presenter again does not
	 * report the show a second time.
	 */
	private boolean episodePlayed;
	private final PageVisibleListener pageStatusListener = new PageVisibleListener() {
		@Override
		public final void onPageVisible() {
			// Reported only on the first time the panel becomes visible
			if (!episodePlayed) {
				episodePlayed = true;
				AdReporter.getInstance()
						.reportTubePanelShow(mSceneImpl, callerContext.tabParam.mTubeEpisode);
			}
		}

		@Override
		public final void onPageInvisible() {
		}
	};

	@Override
	public final void onBind() {
		super.onBind();
		widgetLayout = callerContext.dialogLayout;
		// Without a widget holder nothing is registered, and the scene and key stay unset.
		if (widgetLayout == null) {
			return;
		}
		widgetLayout.registerVisibleListener(pageStatusListener);
		TubePanelContext tubePanelContext = callerContext;
		mSceneImpl = tubePanelContext.mSceneImpl;
		// The key is the fragment's hash code as decimal text, so a hash of 12345 gives "12345",
		// the key that onDestroy removes.
		fragmentKey = String.valueOf(tubePanelContext.fragment.hashCode());
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		SceneRegistry.getInstance()
				.remove(fragmentKey);
	}

	@Override
	public final void onUnbind() {
		super.onUnbind();
		if (widgetLayout != null) {
			widgetLayout.unregisterVisibleListener(pageStatusListener);
		}
	}
}
