/*
 * Themes the profile title bar from the current TubeTheme style: the background, back icon, title
 * color and divider color. The colors are applied on every bind and again whenever the theme
 * manager reports a configuration change. The theme listener is a ThemeListenerRef wrapping this
 * presenter; it is built once in onCreate, registered on bind and unregistered on unbind.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ct.theme.StyleChangeListener;
import com.kwad.components.ct.theme.ThemeListenerRef;
import com.kwad.components.ct.theme.ThemeManager;
import com.kwad.components.ct.theme.ThemeViewUtils;
import com.kwad.components.ct.tube.channel.home.base.TubeChannelPresenter;
import com.kwad.components.ct.tube.style.TubeStyle;
import com.kwad.components.ct.tube.style.TubeTheme;
import com.kwad.sdk.R;

public final class ProfileBarPresenter extends TubeChannelPresenter implements StyleChangeListener {
    private View mRootView;
    private ImageView backButton;
    private TextView titleView;
    private View dividerView;

    /**
     * Created once in onCreate, and the same instance is used to register and unregister, so both
     * calls refer to one listener object.
     */
    private ThemeListenerRef<ProfileBarPresenter> refreshHelper;

    private void updateViews() {
        ThemeViewUtils.applyBackground(mRootView, getStyleConfig().profileBackgroundColor);
        ThemeViewUtils.applyImage(backButton, getStyleConfig().profileBackIcon);
        ThemeViewUtils.applyTextColor(titleView, getStyleConfig().profileTitleTextColor);
        ThemeViewUtils.applyBackground(dividerView, getStyleConfig().profileDividerColor);
    }

    /**
     * The style is looked up on each call, so after a theme switch the next updateViews picks up
     * the new style.
     */
    private static TubeStyle getStyleConfig() {
        return ThemeManager.getInstance().getTheme(TubeTheme.class).getStyle();
    }

    @Override
    public final void onBind() {
        super.onBind();
        final ThemeManager themeManager = ThemeManager.getInstance();
        themeManager.registerListener(refreshHelper);
        updateViews();
    }

    @Override
    public final void onConfigChanged(int i) {
        updateViews();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        mRootView = getRootView();
        backButton = findViewById(R.id.ksad_tube_profile_back);
        titleView = findViewById(R.id.ksad_tube_profile_title);
        dividerView = findViewById(R.id.ksad_tube_profile_divider);
        refreshHelper = new ThemeListenerRef<>(this);
    }

    @Override
    public final void onUnbind() {
        // Unregisters before the base unbind, while the presenter is still bound.
        ThemeManager.getInstance().unregisterListener(refreshHelper);
        super.onUnbind();
    }
}
