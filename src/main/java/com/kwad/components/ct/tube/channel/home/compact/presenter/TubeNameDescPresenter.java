/*
 * Keeps the name and description text styles of a compact tube item in step with the component
 * config. Each presenter owns one ConfigObserverHolder wrapping itself. The holder is registered
 * with ComponentConfigManager while the item is bound and unregistered on unbind. Styles are
 * applied only from onConfigChanged, when the manager calls back.
 */
package com.kwad.components.ct.tube.channel.home.compact.presenter;

import android.widget.TextView;

import com.kwad.components.ct.theme.ComponentConfigManager;
import com.kwad.components.ct.theme.ConfigObserverHolder;
import com.kwad.components.ct.theme.StyleChangeListener;
import com.kwad.components.ct.theme.TextStyleHelper;
import com.kwad.components.ct.tube.config.TubeConfig;
import com.kwad.components.ct.tube.config.TubeConfigKey;
import com.kwad.components.ct.tube.channel.home.compact.context.TubeItemBasePresenter;
import com.kwad.sdk.R;

public final class TubeNameDescPresenter extends TubeItemBasePresenter
        implements StyleChangeListener {
    private TextView nameView;
    private TextView descView;

    private ConfigObserverHolder<TubeNameDescPresenter> configBinder;

    private static TubeConfig getTubeConfig() {
        return ComponentConfigManager.getInstance().getConfigEntry(TubeConfigKey.class).getConfig();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        nameView = (TextView) findViewById(R.id.ksad_tube_name);
        descView = (TextView) findViewById(R.id.ksad_tube_desc);
        // Created once per view and reused across binds, so register and unregister always refer
        // to the same object.
        configBinder = new ConfigObserverHolder<>(this);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Registration runs on every bind, and onUnbind removes it again, so an unbound item gets
        // no style callbacks.
        ComponentConfigManager.getInstance().register(configBinder);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        // Unregistering here stops the manager from calling back into views that may be rebound to
        // another item.
        ComponentConfigManager.getInstance().unregister(configBinder);
    }

    /**
     * The type argument is ignored: any config change re-applies both the name and the description
     * style from a fresh config lookup.
     */
    @Override
    public final void onConfigChanged(int type) {
        TextStyleHelper.applyTextStyle(nameView, getTubeConfig().nameTextStyle);
        TextStyleHelper.applyTextStyle(descView, getTubeConfig().descTextStyle);
    }
}
