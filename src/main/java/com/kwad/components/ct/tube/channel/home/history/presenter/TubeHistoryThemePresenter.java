/*
 * Keeps the name and description styles of a play-history row in step with the component config.
 * Each presenter wraps itself in one ConfigObserverHolder. That holder is registered with
 * ComponentConfigManager on bind and unregistered on unbind, so only bound rows receive callbacks.
 * Styles change only when onConfigChanged is called, not on bind.
 */
package com.kwad.components.ct.tube.channel.home.history.presenter;

import android.widget.TextView;

import com.kwad.components.ct.theme.ComponentConfigManager;
import com.kwad.components.ct.theme.ConfigObserverHolder;
import com.kwad.components.ct.theme.StyleChangeListener;
import com.kwad.components.ct.theme.TextStyleHelper;
import com.kwad.components.ct.tube.config.TubeConfig;
import com.kwad.components.ct.tube.config.TubeConfigKey;
import com.kwad.components.ct.tube.channel.home.history.context.TubeHistoryItemBasePresenter;
import com.kwad.sdk.R;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;
import com.kwad.sdk.widget.KSLinearLayout;

public final class TubeHistoryThemePresenter extends TubeHistoryItemBasePresenter
        implements StyleChangeListener {
    TextView nameView;
    TextView descView;
    RoundAngleImageView coverView;
    TextView playHistoryView;
    KSLinearLayout rootView;

    private ConfigObserverHolder<TubeHistoryThemePresenter> configBinder;

    private static TubeConfig getTubeConfig() {
        return ComponentConfigManager.getInstance().getConfigEntry(TubeConfigKey.class).getConfig();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        rootView = (KSLinearLayout) findViewById(R.id.ksad_tube_history_item_root);
        nameView = (TextView) findViewById(R.id.ksad_tube_history_name);
        descView = (TextView) findViewById(R.id.ksad_tube_history_desc);
        coverView = (RoundAngleImageView) findViewById(R.id.ksad_tube_history_cover);
        playHistoryView = (TextView) findViewById(R.id.ksad_tube_history_play_history);
        // One holder per view, reused across binds, so the same object is both registered and
        // unregistered.
        configBinder = new ConfigObserverHolder<>(this);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Paired with the unregister in onUnbind. Binding again without an unbind would register
        // the same holder again.
        ComponentConfigManager.getInstance().register(configBinder);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Removing the holder stops config callbacks from reaching a row after it has been
        // unbound.
        ComponentConfigManager.getInstance().unregister(configBinder);
    }

    @Override
    public final void onConfigChanged(int type) {
        TextStyleHelper.applyTextStyle(nameView, getTubeConfig().nameTextStyle);
        TextStyleHelper.applyTextStyle(descView, getTubeConfig().descTextStyle);
    }
}
