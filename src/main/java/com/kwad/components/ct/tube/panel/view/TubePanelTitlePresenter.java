/*
 * Fills the panel title with the bound episode's tube name and with its episode-number text from
 * TubeInfoUtils. The views are looked up in onCreate and filled in onBind, so onCreate has to come
 * first.
 */
package com.kwad.components.ct.tube.panel.view;

import android.widget.TextView;

import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.tube.panel.presenter.TubePanelPresenter;
import com.kwad.components.ct.tube.utils.TubeInfoUtils;
import com.kwad.sdk.R;

public final class TubePanelTitlePresenter extends TubePanelPresenter {
	private TextView titleDot;
	private TextView titleEpisodeNum;
	private TextView titleName;

	@Override
	public final void onBind() {
		super.onBind();
		// The episode comes from the tab parameters in the shared panel context.
		TubeEpisode episode = callerContext.tabParam.mTubeEpisode;
		titleName.setText(episode.tubeInfo.name);
		titleEpisodeNum.setText(TubeInfoUtils.getEpisodeNumText(episode.tubeInfo));
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		titleName = (TextView) findViewById(R.id.ksad_tube_pannel_title_name);
		titleDot = (TextView) findViewById(R.id.ksad_tube_pannel_title_dot);
		titleEpisodeNum = (TextView) findViewById(R.id.ksad_tube_pannel_title_episode_num);
	}

	@Override
	public final void onUnbind() {
		super.onUnbind();
	}
}
