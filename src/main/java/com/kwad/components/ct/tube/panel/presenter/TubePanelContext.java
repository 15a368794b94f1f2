/*
 * Shared state for one tube panel's presenters: the visibility widget holder, panel fragment,
 * scene, tab strip, tab parameters and tab items, kept as public fields that the presenters read
 * once bound.
 */
package com.kwad.components.ct.tube.panel.presenter;

import com.kwad.components.core.widget.visible.CoreWidgetHolder;
import com.kwad.components.ct.tube.panel.TubePanelTabParam;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.widget.viewpager.tabstrip.PagerSlidingTabStrip;
import com.kwad.sdk.lib.widget.viewpager.tabstrip.TabItem;
import com.kwad.sdk.mvp.CallerContext;

import java.util.List;

public final class TubePanelContext extends CallerContext {
	public CoreWidgetHolder dialogLayout;
	public KsFragment fragment;
	public SceneImpl mSceneImpl;
	public PagerSlidingTabStrip tabStrip;
	public TubePanelTabParam tabParam;
	public List<TabItem> tabItems;

	@Override
	public final void release() {
		// Only the widget holder is released here; the other fields are left as they are.
		if (dialogLayout != null) {
			dialogLayout.release();
		}
	}
}
