/*
 * Sets up the channel page's title bar. It shows or hides the bar from the tube parameters and
 * sets the title text after each page-list load. The back button gets a click listener that
 * finishes the activity, and only when the bar is shown. The page-list observer is registered on
 * bind and removed on unbind.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.home.base.TubeChannelPresenter;
import com.kwad.components.ct.tube.channel.home.request.TubeChannelResultData;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;

public final class TubeTitlePresenter extends TubeChannelPresenter {
    private PageList<TubeChannelResultData, TubeInfo> dataSource;

    private ImageView backButton;
    private TextView titleView;
    private FrameLayout titleBar;

    private final PageListObserver dataListener = new SimplePageListObserver() {
        @Override
        public final void onFinishLoading(boolean isRefresh, boolean fromCache) {
            super.onFinishLoading(isRefresh, fromCache);
            // For page scene 25 with a loaded page, the title comes from that page, falling back
            // to ksad_tube_enter_title when it is blank. Any other scene, or no page yet, uses
            // ksad_tube_recommend_title.
            if (channelContext.tubeChannelParam.mPageScene == 25 && dataSource.getLatestPage() != null) {
                if (TextUtils.isEmpty(dataSource.getLatestPage().title)) {
                    titleView.setText(getContext().getString(R.string.ksad_tube_enter_title));
                    return;
                }
                titleView.setText(dataSource.getLatestPage().title);
            } else {
                titleView.setText(getContext().getString(R.string.ksad_tube_recommend_title));
            }
        }
    };

    @Override
    public final void onBind() {
        super.onBind();
        this.dataSource = channelContext.pageList;
        dataSource.registerObserver(dataListener);
        if (this.channelContext.tubeChannelParam.mTubeParam.showTitleBar) {
            titleBar.setVisibility(View.VISIBLE);
            backButton.setOnClickListener(new TubeTitlePresenter$1(this));
        } else {
            // 8 is View.GONE, so the hidden bar takes no space.
            titleBar.setVisibility(8);
        }

    }

    @Override
    public final void onCreate() {
        super.onCreate();
        backButton = findViewById(R.id.ksad_tube_profile_back);
        titleView = findViewById(R.id.ksad_tube_profile_title);
        titleBar = findViewById(R.id.ksad_tube_profile_title_bar);
    }

    @Override
    public final void onUnbind() {
        // Unregisters before the base unbind, the reverse of registering after the base bind.
        this.dataSource.unregisterObserver(dataListener);
        super.onUnbind();
    }
}
