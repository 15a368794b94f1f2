/*
 * Process-wide broadcaster that hands a panel fragment to every registered PanelFragmentListener
 * on the UI thread. The collapse arrow uses it to ask the matching slide presenter to close its
 * panel.
 */
package com.kwad.components.ct.tube.panel.event;

import com.kwad.sdk.api.core.fragment.KsFragment;
import com.kwad.sdk.utils.UiThreadUtils;

import java.util.ArrayList;
import java.util.List;

public final class PanelFragmentDispatcher {
	private final List<PanelFragmentListener> mListeners = new ArrayList<>();

	public static PanelFragmentDispatcher getInstance() {
		return Holder.INSTANCE;
	}

	static final class Holder {
		private static final PanelFragmentDispatcher INSTANCE = new PanelFragmentDispatcher();
	}

	private PanelFragmentDispatcher() {
	}

	public final void addListener(PanelFragmentListener fragmentListener) {
		if (fragmentListener != null) {
			mListeners.add(fragmentListener);
		}
	}

	/**
	 * Removes one registered occurrence. Removing a listener that was never added does nothing.
	 */
	public final void removeListener(PanelFragmentListener fragmentListener) {
		mListeners.remove(fragmentListener);
	}

	public final void notifyFragment(KsFragment fragment) {
		UiThreadUtils.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				// Every listener receives every fragment, so each one has to check for itself
				// whether the fragment is its own.
				for (PanelFragmentListener listener : mListeners) {
					listener.onFragmentNotified(fragment);
				}
			}
		});
	}
}
