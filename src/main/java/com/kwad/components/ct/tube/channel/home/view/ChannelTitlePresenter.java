/*
 * Adds a hidden title header above the channel list. After each refresh that yields items, it
 * fills the header with the latest page's recommended channel name and shows it. The header view
 * is built once in onCreate and attached to the header-footer adapter on bind. The page-list
 * observer is registered on bind and removed on unbind.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kwad.components.ct.tube.channel.home.base.TubeChannelPresenter;
import com.kwad.components.ct.tube.channel.home.request.TubeChannelResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.ui.view.SdkViewUtils;

public final class ChannelTitlePresenter extends TubeChannelPresenter {
    private View titleContainer;
    private TextView titleText;

    private final PageListObserver dataListener = new SimplePageListObserver() {
        @Override
        public final void onFinishLoading(boolean isRefresh, boolean fromCache) {
            super.onFinishLoading(isRefresh, fromCache);
            // Only refreshes that leave a non-empty list update the title. Load-more pages and
            // empty results leave the header as it was, so it stays hidden until the first
            // successful refresh.
            if (isRefresh && !channelContext.recyclerAdapter.isEmpty()) {
                TubeChannelResultData data = channelContext.pageList.getLatestPage();
                String str = null;
                if (data != null) {
                    str = data.recommendTubeChannel.channelInfo.channelName;
                }
                // A missing page or a blank channel name falls back to a fixed Chinese label.
                if (TextUtils.isEmpty(str)) {
                    str = "全部剧场";
                }
                titleText.setText(str);
                titleContainer.setVisibility(0);
            }
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        // Starts hidden (8 is View.GONE) so no empty title shows before data arrives.
        titleContainer.setVisibility(8);
        channelContext.headerFooterAdapter.addHeaderView(this.titleContainer);
        channelContext.pageList.registerObserver(this.dataListener);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        titleContainer = SdkViewUtils.inflate((ViewGroup) getRootView(), R.layout.ksad_tube_channel_header_title_layout, false);
        titleText = titleContainer.findViewById(R.id.ksad_tube_channel_title);
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        channelContext.pageList.unregisterObserver(this.dataListener);
    }
}
