/*
 * Slides the tube panel in when it is bound and out when it is asked to close. onCreate parks the
 * panel 630 dp down and registers for PanelFragmentDispatcher notices, and onBind animates it up
 * to its place over 300 ms. A notice naming this presenter's own fragment runs the reverse
 * animation and then removes the fragment from its parent fragment.
 */
package com.kwad.components.ct.tube.panel.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.widget.LinearLayout;

import com.kwad.components.ct.tube.panel.event.PanelFragmentDispatcher;
import com.kwad.components.ct.tube.panel.event.PanelFragmentListener;
import com.kwad.components.ct.tube.panel.presenter.TubePanelPresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.ui.utils.SdkViewUtils;

public final class TubePanelSlidePresenter extends TubePanelPresenter {
	private LinearLayout panelLayout;
	/**
	 * Holds whichever animation ran last, in or out, so that onDestroy can cancel it.
	 */
	private ObjectAnimator slideAnimator;
	private final PanelFragmentListener fragmentListener = new PanelFragmentListener() {
		@Override
		public final void onFragmentNotified(KsFragment fragment) {
			// The dispatcher is shared by all panels, so notices for other fragments are ignored.
			if (fragment != callerContext.fragment) {
				return;
			}
			// Slide the panel out, then remove its fragment from the parent
			slideAnimator = ObjectAnimator.ofFloat(panelLayout, "translationY", 0,
					SdkViewUtils.dip2px(getContext(), 630.0F));
			slideAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public final void onAnimationEnd(Animator animation) {
					// The removal is posted to the panel's message queue, so it runs after the
					// animation's end callback has returned.
					panelLayout.post(new Runnable() {
						@Override
						public final void run() {
							KsFragment fragment = callerContext.fragment.getParentFragment();
							if (fragment != null) {
								fragment.getChildFragmentManager().beginTransaction()
										.remove(callerContext.fragment)
										.commitAllowingStateLoss();
							}
						}
					});
				}
			});
			slideAnimator.setDuration(300L);
			slideAnimator.start();
		}
	};

	@Override
	public final void onBind() {
		super.onBind();
		slideAnimator = ObjectAnimator.ofFloat(panelLayout, "translationY", SdkViewUtils.dip2px(getContext(), 630.0F), 0);
		slideAnimator.setDuration(300L);
		slideAnimator.start();
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		PanelFragmentDispatcher.getInstance().addListener(fragmentListener);
		panelLayout = (LinearLayout) findViewById(R.id.ksad_tube_pannel);
		// Set here so the panel is already lowered when onBind starts the slide-in from the same
		// offset.
		panelLayout.setTranslationY(SdkViewUtils.dip2px(getContext(), 630.0F));
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Animator.cancel also calls onAnimationEnd, so a cancelled slide-out still posts the
		// fragment removal.
		if (slideAnimator.isRunning()) {
			slideAnimator.cancel();
		}
	}

	@Override
	public final void onUnbind() {
		super.onUnbind();
		PanelFragmentDispatcher.getInstance().removeListener(fragmentListener);
	}
}
