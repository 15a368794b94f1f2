/*
 * Applies the current tube theme to the panel and keeps it applied. onCreate finds the views,
 * rounds the panel's corners and wraps this presenter in a config observer. onBind registers that
 * observer, hides the tab strip when there is at most one tab, and paints the views. Each later
 * style change repaints them from the config read at that moment, and onUnbind unregisters the
 * observer.
 */
package com.kwad.components.ct.tube.panel.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ct.theme.ComponentConfigManager;
import com.kwad.components.ct.theme.ConfigObserverHolder;
import com.kwad.components.ct.theme.StyleChangeListener;
import com.kwad.components.ct.theme.TextStyleHelper;
import com.kwad.components.ct.tube.panel.presenter.TubePanelPresenter;
import com.kwad.components.ct.tube.theme.TubeConfig;
import com.kwad.components.ct.tube.theme.TubeConfigKey;
import com.kwad.sdk.R;
import com.kwad.sdk.ui.utils.SdkViewUtils;
import com.kwad.sdk.widget.KSLinearLayout;

public final class TubePanelThemePresenter extends TubePanelPresenter implements StyleChangeListener {
	private KSLinearLayout panelLayout;
	private ImageView collapseArrowView;
	private TextView titleDotView;
	private TextView titleEpisodeView;
	private TextView titleNameView;
	private View dividerView;
	private ConfigObserverHolder<TubePanelThemePresenter> themeListener;

	/**
	 * Looks the provider up on every call, so applyTheme reads whatever configuration is current
	 * when it runs.
	 */
	private static TubeConfig getThemeConfig() {
		return ComponentConfigManager.getInstance().getProvider(TubeConfigKey.class).getConfig();
	}

	@Override
	public final void onBind() {
		super.onBind();
		ComponentConfigManager.getInstance().addObserver(themeListener);
		// Zero or one tab hides the strip; with two or more tabs its visibility is left unchanged.
		if (callerContext.tabItems.size() <= 1) {
			callerContext.tabStrip.setVisibility(View.GONE);
		}
		applyTheme();
	}

	@Override
	public final void onStyleChanged(int styleMode) {
		applyTheme();
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		panelLayout = (KSLinearLayout) findViewById(R.id.ksad_tube_pannel);
		// 12 dp is converted to pixels for the screen density, giving 36 px at density 3. The
		// first two radii get that value and the last two are 0.
		int roundCorner = SdkViewUtils.dip2px(getContext(), 12.0F);
		panelLayout.setRadius(roundCorner, roundCorner, 0, 0);
		titleNameView = (TextView) findViewById(R.id.ksad_tube_pannel_title_name);
		titleDotView = (TextView) findViewById(R.id.ksad_tube_pannel_title_dot);
		titleEpisodeView = (TextView) findViewById(R.id.ksad_tube_pannel_title_episode_num);
		collapseArrowView = (ImageView) findViewById(R.id.ksad_tube_pannel_collapse_arrow);
		dividerView = findViewById(R.id.ksad_tube_pannel_divider_bottom);
		// Created here so the observer already exists when onBind adds it.
		themeListener = new ConfigObserverHolder<>(this);
	}

	@Override
	public final void onUnbind() {
		ComponentConfigManager.getInstance().removeObserver(themeListener);
		super.onUnbind();
	}

	private void applyTheme() {
		TextStyleHelper.applyBackground(panelLayout, getThemeConfig().panelBackground);
		TextStyleHelper.applyBackground(dividerView, getThemeConfig().dividerBackground);
		// The title name, dot and episode count all share one text colour from the config.
		TextStyleHelper.applyTextColor(titleNameView, getThemeConfig().titleTextColor);
		TextStyleHelper.applyTextColor(titleDotView, getThemeConfig().titleTextColor);
		TextStyleHelper.applyTextColor(titleEpisodeView, getThemeConfig().titleTextColor);
		TextStyleHelper.applyImage(collapseArrowView, getThemeConfig().collapseArrowDrawable);
		callerContext.tabStrip.setTextColor(getThemeConfig().tabTextColor);
	}
}
