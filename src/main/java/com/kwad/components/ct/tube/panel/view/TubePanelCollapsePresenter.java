/*
 * Handles the two ways of closing the tube panel. A click on the collapse arrow broadcasts the
 * panel fragment through PanelFragmentDispatcher, where the slide presenter animates the panel
 * out, and it also reports the close click. A click on the root view removes the fragment from its
 * parent at once, with no animation.
 */
package com.kwad.components.ct.tube.panel.view;

import android.view.View;
import android.widget.ImageView;

import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.tube.panel.event.PanelFragmentDispatcher;
import com.kwad.components.ct.tube.panel.presenter.TubePanelPresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.api.core.fragment.KsFragment;

public final class TubePanelCollapsePresenter extends TubePanelPresenter {
	private ImageView collapseArrow;
	private View mRootView;

	@Override
	public final void onBind() {
		super.onBind();
		// The views are looked up in onCreate, so onCreate has to run before onBind.
		collapseArrow.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				PanelFragmentDispatcher.getInstance().notifyFragment(callerContext.fragment);
				AdReporter.getInstance().reportTubePanelCloseClick(callerContext.mSceneImpl);
			}
		});
		mRootView.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				KsFragment fragment = callerContext.fragment.getParentFragment();
				// With no parent fragment the click does nothing. commitAllowingStateLoss lets the
				// removal go through even after the state has been saved.
				if (fragment != null) {
					fragment.getChildFragmentManager().beginTransaction()
							.remove(callerContext.fragment)
							.commitAllowingStateLoss();
				}
			}
		});
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		collapseArrow = (ImageView) findViewById(R.id.ksad_tube_pannel_collapse_arrow);
		mRootView = findViewById(R.id.ksad_tube_pannel_root_view);
	}
}
