/*
 * Process-wide broadcaster that tells every registered listener which episode was selected,
 * together with the episode list it came from.
 */
package com.kwad.components.ct.tube.panel.event;

import com.kwad.components.ct.api.tube.TubeEpisodeListener;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.sdk.utils.UiThreadUtils;

import java.util.ArrayList;
import java.util.List;

public final class PanelEventDispatcher {
	private final List<TubeEpisodeListener> listeners = new ArrayList<>();

	public static PanelEventDispatcher getInstance() {
		return Holder.INSTANCE;
	}

	/**
	 * Holder idiom: INSTANCE is created on the first getInstance call, and class initialization
	 * makes that happen only once.
	 */
	static final class Holder {
		private static final PanelEventDispatcher INSTANCE = new PanelEventDispatcher();
	}

	private PanelEventDispatcher() {
	}

	/**
	 * Null listeners are ignored. The same listener added twice is kept twice and is called twice
	 * per event.
	 */
	public final void addListener(TubeEpisodeListener actionListener) {
		if (actionListener != null) {
			listeners.add(actionListener);
		}
	}

	public final void removeListener(TubeEpisodeListener actionListener) {
		listeners.remove(actionListener);
	}

	public final void dispatchEpisodeSelected(List<CtAdTemplate> tubeEpisodes, TubeEpisode episode) {
		// The listeners are walked and called on the UI thread, not on the caller's thread.
		UiThreadUtils.runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				for (TubeEpisodeListener listener : listeners) {
					listener.onEpisodeChanged(tubeEpisodes, episode);
				}
			}
		});
	}
}
