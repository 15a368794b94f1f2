/*
 * Applies the tube theme's colours and icon to the history page's root, back button, title and
 * divider, and reapplies them whenever the theme mode changes. onCreate finds the views and wraps
 * this presenter in a ConfigObserverHolder. onBind registers that holder with
 * ComponentConfigManager and styles once, and onUnbind removes it before the base unbind.
 */
package com.kwad.components.ct.tube.history.c;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ct.theme.ComponentConfigManager;
import com.kwad.components.ct.theme.ConfigObserverHolder;
import com.kwad.components.ct.theme.StyleChangeListener;
import com.kwad.components.ct.theme.TextStyleHelper;
import com.kwad.components.ct.tube.history.base.BaseHistoryPresenter;
import com.kwad.components.ct.tube.theme.TubeConfig;
import com.kwad.components.ct.tube.theme.TubeConfigKey;
import com.kwad.sdk.R;

public final class HistoryToolbarPresenter extends BaseHistoryPresenter implements StyleChangeListener {

    private View mRootView;
    private ImageView backButton;
    private TextView titleView;
    private View dividerView;

    private ConfigObserverHolder themeListener;

    @Override
    public final void onBind() {
        super.onBind();
        ComponentConfigManager.getInstance().addObserver(this.themeListener);
        refreshStyles();
    }

    @Override
    public final void onThemeModeChanged(int themeType) {
        refreshStyles();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.mRootView = getRootView();
        this.backButton = (ImageView) findViewById(R.id.ksad_history_detail_back);
        this.titleView = (TextView) findViewById(R.id.ksad_history_detail_title);
        this.dividerView = findViewById(R.id.ksad_history_detail_divider);
        // Created once here so onBind and onUnbind add and remove the same holder instance.
        this.themeListener = new ConfigObserverHolder<>(this);
    }

    @Override
    public final void onUnbind() {
        // The observer is removed before super.onUnbind, so no theme callback restyles views once
        // unbinding has begun.
        ComponentConfigManager.getInstance().removeObserver(this.themeListener);
        super.onUnbind();
    }

    /**
     * The theme config is fetched afresh for each view, so each call reflects the active theme.
     */
    private void refreshStyles() {
        TextStyleHelper.setBackground(this.mRootView, getThemeConfig().historyRootBackground);
        TextStyleHelper.setImage(this.backButton, getThemeConfig().historyBackIcon);
        TextStyleHelper.setTextColor(this.titleView, getThemeConfig().historyTitleTextColor);
        TextStyleHelper.setBackground(this.dividerView, getThemeConfig().historyDividerColor);
    }

    /**
     * Looks up the provider registered for TubeConfigKey and returns its current TubeConfig.
     */
    private static TubeConfig getThemeConfig() {
        return ComponentConfigManager.getInstance().getThemeProvider(TubeConfigKey.class).getTheme();
    }

}
