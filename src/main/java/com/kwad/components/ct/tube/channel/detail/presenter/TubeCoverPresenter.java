/*
 * Fills one channel-detail grid cell with a tube's cover image, name, description and play count,
 * and sizes the cell to a third of the screen width after spacing. onCreate looks up the child
 * views once and wraps the presenter in a config observer holder. onBind registers that holder
 * with the component config manager, applies the current text styles from the tube config and
 * binds the item data; onUnbind unregisters the holder. onPageChanged is left empty.
 */
package com.kwad.components.ct.tube.channel.detail.presenter;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.style.ComponentConfigManager;
import com.kwad.components.ct.style.ConfigObserverHolder;
import com.kwad.components.ct.style.StyleChangeListener;
import com.kwad.components.ct.style.TextStyleHelper;
import com.kwad.components.ct.tube.channel.detail.context.ChannelDetailContext;
import com.kwad.components.ct.tube.channel.detail.context.ChannelDetailPresenter;
import com.kwad.components.ct.tube.config.TubeConfig;
import com.kwad.components.ct.tube.config.TubeConfigKey;
import com.kwad.components.ct.tube.util.TubeInfoUtils;
import com.kwad.sdk.R;
import com.kwad.sdk.core.imageloader.KSImageLoader;
import com.kwad.sdk.core.imageloader.core.DisplayImageOptionsCompat;
import com.kwad.sdk.core.page.widget.RoundAngleImageView;
import com.kwad.sdk.view.util.SdkViewUtils;

public final class TubeCoverPresenter extends ChannelDetailPresenter implements StyleChangeListener {
    /**
     * Shared by every cell: RGB_565 bitmaps cached in memory and on disk, with the same cover
     * background drawable shown while loading, for an empty URL and on failure.
     */
    public static DisplayImageOptionsCompat DEFAULT_OPTIONS;
    private RoundAngleImageView coverView;
    private TextView descView;
    private ConfigObserverHolder<TubeCoverPresenter> listener;
    private TextView nameView;
    private TextView playCountView;

    static {
        DisplayImageOptionsCompat.Builder cacheInMemory = new DisplayImageOptionsCompat.Builder().bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).cacheInMemory(true);
        int i = R.drawable.ksad_tube_cover_bg;
        DEFAULT_OPTIONS = cacheInMemory.showImageOnLoading(i).showImageForEmptyUri(i).showImageOnFail(i).build();
    }

    @Override
    public final void onPageChanged(int i) {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.nameView = (TextView) findViewById(R.id.ksad_tube_name);
        this.descView = (TextView) findViewById(R.id.ksad_tube_desc);
        this.coverView = (RoundAngleImageView) findViewById(R.id.ksad_tube_cover);
        this.playCountView = (TextView) findViewById(R.id.ksad_tube_play_count);
        this.listener = new ConfigObserverHolder<>(this);
    }

    private void bindTexts() {
        // Styles are read fresh from the tube config on each call, so every bind applies the
        // current name and description styles.
        TextStyleHelper.applyStyle(this.nameView, getStats().nameTextStyle);
        TextStyleHelper.applyStyle(this.descView, getStats().descTextStyle);
    }

    @Override
    public final void onBind() {
        super.onBind();
        // Registered on each bind and unregistered on each unbind, so registrations stay paired
        // with the bound period.
        ComponentConfigManager.getInstance().registerObserver(this.listener);
        bindTexts();
        TubeInfo tubeInfo = ((ChannelDetailContext) this.itemContext).itemData;
        // Three items per row, 48dp of horizontal spacing in total
        int m = (SdkViewUtils.getScreenWidth(getActivity()) - SdkViewUtils.dpToPx(getActivity(), 48.0f)) / 3;
        // For example, a 1080px-wide screen at density 3 gives (1080 - 144) / 3 = 312px per cell;
        // integer division drops any remainder.
        SdkViewUtils.setWidth(getRootView(), m);
        this.coverView.setRadius(SdkViewUtils.dpToPx(getContext(), 4.0f));
        this.nameView.setText(tubeInfo.name);
        this.descView.setText(TubeInfoUtils.buildDescription(tubeInfo));
        this.playCountView.setText(TubeInfoUtils.formatPlayCount(tubeInfo.viewCount));
        // The cover URL goes to the image loader as is; an empty URL shows the cover background
        // drawable set in DEFAULT_OPTIONS.
        KSImageLoader.loadImage(this.coverView, tubeInfo.coverUrl, DEFAULT_OPTIONS);
    }

    private static TubeConfig getStats() {
        // Looks the tube config up through the manager by key class on every call; the presenter
        // keeps no copy.
        return ComponentConfigManager.getInstance().findConfig(TubeConfigKey.class).getValue();
    }

    @Override
    public final void onUnbind() {
        // Unregisters before calling super, the reverse of the order used in onBind.
        ComponentConfigManager.getInstance().unregisterObserver(this.listener);
        super.onUnbind();
    }
}
