/*
 * Fills one compact tube card with a cover image, name, description and optional play count each
 * time an item is bound. onCreate runs once per view to find the child views and shape the cover
 * container. onBind then reads the TubeInfo from the shared TubeItemContext and writes it into
 * those views. Text styles are re-read from the tube config on every bind, so a changed config
 * shows up the next time a card is rebound.
 */
package com.kwad.components.ct.tube.channel.home.compact.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ct.theme.TextStyleHelper;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.config.TubeConfig;
import com.kwad.components.ct.tube.config.TubeConfigKey;
import com.kwad.components.ct.tube.channel.detail.presenter.TubeCoverPresenter;
import com.kwad.components.ct.tube.channel.home.compact.context.TubeItemBasePresenter;
import com.kwad.components.ct.tube.channel.home.compact.context.TubeItemContext;
import com.kwad.components.ct.tube.utils.TubeInfoUtils;
import com.kwad.components.ct.theme.ComponentConfigManager;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.ui.view.SdkViewUtils;
import com.kwad.sdk.widget.KSRelativeLayout;

public final class TubeCardPresenter extends TubeItemBasePresenter {
    private TextView nameView;
    private TextView descView;
    private ImageView coverView;
    private TextView playCountView;

    /**
     * Looks up the tube config entry again on each call instead of caching it, so callers always
     * read the current values.
     */
    private static TubeConfig getTubeConfig() {
        return ComponentConfigManager.getInstance().getConfigEntry(TubeConfigKey.class).getConfig();
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        KSRelativeLayout wrapper = (KSRelativeLayout) findViewById(R.id.ksad_tube_cover_container);
        // Gives the cover container a fixed 1.33 ratio and a 6dp corner radius, converted to
        // pixels for the device density.
        wrapper.setRatio(1.33F);
        wrapper.setRadius(SdkViewUtils.dip2px(getContext(), 6.0F));
        nameView = (TextView) findViewById(R.id.ksad_tube_name);
        descView = (TextView) findViewById(R.id.ksad_tube_desc);
        coverView = (ImageView) findViewById(R.id.ksad_tube_cover);
        playCountView = (TextView) findViewById(R.id.ksad_tube_play_count);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // callerContext is the TubeItemContext filled in by the list, so itemData is the TubeInfo
        // at this card's position.
        TubeInfo item = ((TubeItemContext) callerContext).itemData;
        KSImageLoader.loadImage(coverView, item.coverUrl, TubeCoverPresenter.DEFAULT_OPTIONS);
        nameView.setText(item.name);
        descView.setText(TubeInfoUtils.getDescription(item));
        String playCountStr = TubeInfoUtils.formatViewCount(item.viewCount);
        // The count shows only when the item does not hide it and the formatted text is non-empty.
        // Otherwise the view is set to GONE, so a recycled card does not keep the count from an
        // earlier item.
        if (!item.viewCountHide && !TextUtils.isEmpty(playCountStr)) {
            playCountView.setText(playCountStr);
            playCountView.setVisibility(View.VISIBLE);
        }
        else {
            playCountView.setVisibility(View.GONE);
        }
        // Applied on every bind so that each reused card picks up the current name and description
        // styles.
        TextStyleHelper.applyTextStyle(nameView, getTubeConfig().nameTextStyle);
        TextStyleHelper.applyTextStyle(descView, getTubeConfig().descTextStyle);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
    }
}
