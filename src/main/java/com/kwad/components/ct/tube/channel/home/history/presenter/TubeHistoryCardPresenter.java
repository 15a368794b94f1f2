/*
 * Fills a play-history row from its bound TubeInfo: a rounded cover image, the name, the
 * description and the play-history text. onCreate finds the views and sets the cover's corner
 * radius once per view. onBind reads the item from the TubeHistoryItemContext and sets each view.
 * Text styles are taken from the tube config on every bind. The description uses the
 * history-specific style entry.
 */
package com.kwad.components.ct.tube.channel.home.history.presenter;

import android.annotation.SuppressLint;
import android.widget.TextView;

import com.kwad.components.ct.theme.TextStyleHelper;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.config.TubeConfig;
import com.kwad.components.ct.tube.config.TubeConfigKey;
import com.kwad.components.ct.tube.channel.detail.presenter.TubeCoverPresenter;
import com.kwad.components.ct.tube.channel.home.history.context.TubeHistoryItemBasePresenter;
import com.kwad.components.ct.tube.channel.home.history.context.TubeHistoryItemContext;
import com.kwad.components.ct.tube.utils.TubeInfoUtils;
import com.kwad.components.ct.theme.ComponentConfigManager;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;
import com.kwad.sdk.ui.view.SdkViewUtils;

public final class TubeHistoryCardPresenter extends TubeHistoryItemBasePresenter {
    private TextView nameView;
    private TextView descView;
    private RoundAngleImageView coverView;
    private TextView playHistoryView;

    private static TubeConfig getTubeConfig() {
        return ComponentConfigManager.getInstance().getConfigEntry(TubeConfigKey.class).getConfig();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        nameView = (TextView) findViewById(R.id.ksad_tube_history_name);
        descView = (TextView) findViewById(R.id.ksad_tube_history_desc);
        coverView = (RoundAngleImageView) findViewById(R.id.ksad_tube_history_cover);
        // The radius is set once here rather than on each bind, because it does not depend on the
        // item.
        this.coverView.setRadius(SdkViewUtils.dip2px(getContext(), 6.0F));
        playHistoryView = (TextView) findViewById(R.id.ksad_tube_history_play_history);
    }

    /**
     * The lint warning is suppressed because setText receives text built at runtime by
     * TubeInfoUtils.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public final void onBind() {
        super.onBind();
        TubeInfo itemInfo = ((TubeHistoryItemContext) callerContext).itemData;
        // Reuses the shared default image options from TubeCoverPresenter, so covers here load the
        // same way as on the detail cover.
        KSImageLoader.loadImage(coverView, itemInfo.coverUrl, TubeCoverPresenter.DEFAULT_OPTIONS);
        nameView.setText(itemInfo.name);
        descView.setText(TubeInfoUtils.getDescription(itemInfo));
        // The false argument is passed straight to getPlayHistoryText. Its effect is decided
        // inside that helper.
        playHistoryView.setText(TubeInfoUtils.getPlayHistoryText(itemInfo, false));
        TextStyleHelper.applyTextStyle(nameView, getTubeConfig().nameTextStyle);
        // The description takes historyDescTextStyle from the config, while the name uses the same
        // nameTextStyle entry as the compact cards.
        TextStyleHelper.applyTextStyle(descView, getTubeConfig().historyDescTextStyle);

    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
