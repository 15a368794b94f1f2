/*
 * Maintains a horizontal recently-watched card at the top of the channel list. On bind, a
 * container frame is added as a list header. After each refresh with items, any old card is
 * removed and a new one is built from the page's last-watched list. While bound, every playback
 * start of a tube episode stamps the tube's watch time and episode and moves it to the front of
 * the card, creating the card if none exists. Tapping the card's title bar opens the full history
 * page.
 */
package com.kwad.components.ct.tube.channel.home.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.kwad.components.core.widget.support.KsRecyclerView;
import com.kwad.components.ct.detail.listener.DetailPlayListener;
import com.kwad.components.ct.detail.listener.DetailPlayListenerAdapter;
import com.kwad.components.ct.detail.listener.DetailPlayListenerManager;
import com.kwad.components.ct.response.helper.CtAdTemplateHelper;
import com.kwad.components.ct.response.helper.CtPhotoInfoHelper;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.CtPhotoInfo;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.theme.StyleChangeListener;
import com.kwad.components.ct.theme.ThemeListenerRef;
import com.kwad.components.ct.theme.ThemeManager;
import com.kwad.components.ct.theme.ThemeViewUtils;
import com.kwad.components.ct.tube.channel.home.adapter.TubeHistoryAdapter;
import com.kwad.components.ct.tube.channel.home.base.TubeChannelPresenter;
import com.kwad.components.ct.tube.channel.home.request.TubeChannelResultData;
import com.kwad.components.ct.tube.history.TubeHistoryDetailParam;
import com.kwad.components.ct.tube.history.TubeHistoryLauncher;
import com.kwad.components.ct.tube.style.TubeStyle;
import com.kwad.components.ct.tube.style.TubeTheme;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.pagelist.PageListObserver;
import com.kwad.sdk.lib.pagelist.SimplePageListObserver;
import com.kwad.sdk.ui.view.SdkViewUtils;
import com.kwad.sdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TubeHistoryPresenter extends TubeChannelPresenter implements StyleChangeListener {
    /**
     * Non-null exactly while a card is shown, because showHistoryCard sets it and clearHeader
     * nulls it; it doubles as the flag that a card exists.
     */
    private TubeHistoryAdapter historyAdapter;

    /**
     * Created once in onCreate and added as a list header on bind; cards are added into it and
     * removed from it.
     */
    private ViewGroup historyContainer;
    private FrameLayout titleBar;
    private TextView titleView;
    private TextView enterView;
    private ImageView enterIconView;
    private KsRecyclerView recyclerView;

    private ThemeListenerRef<TubeHistoryPresenter> refreshHelper;

    private final DetailPlayListener playbackListener = new DetailPlayListenerAdapter() {
        @Override
        public final void onPlayStart(int index, CtAdTemplate ctAdTemplate) {
            // Photos that are not tube episodes are ignored.
            CtPhotoInfo photoInfo = CtAdTemplateHelper.getPhotoInfo(ctAdTemplate);
            if (!CtPhotoInfoHelper.hasTubeEpisode(photoInfo)) {
                return;
            }
            TubeEpisode episode = CtPhotoInfoHelper.getTubeEpisode(photoInfo);
            TubeInfo tubeInfo = episode.tubeInfo;
            // The episode's TubeInfo is stamped in place before it is inserted into or matched
            // against the card.
            tubeInfo.lastWatchTime = System.currentTimeMillis();
            tubeInfo.watchEpisodeNum = episode.episodeNumber;
            // No adapter means the card was never built (or was removed by clearHeader), so a
            // one-item card is created.
            if (historyAdapter == null) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(tubeInfo);
                showHistoryCard(arrayList);
                return;
            }
            // A copy of the adapter data is edited, then handed back through setData.
            insertHistory(new ArrayList(historyAdapter.getData()), tubeInfo);
        }
    };

    private final PageListObserver dataListener = new SimplePageListObserver() {
        @Override
        public final void onFinishLoading(boolean isRefresh, boolean fromCache) {
            super.onFinishLoading(isRefresh, fromCache);
            // Only refreshes that leave a non-empty list rebuild the card; load-more pages leave
            // it alone. The old card is cleared first, so a refresh that carries no history
            // removes the card.
            if (isRefresh && !channelContext.recyclerAdapter.isEmpty()) {
                clearHeader();
                TubeChannelResultData data = channelContext.pageList.getLatestPage();
                if (data != null) {
                    List<TubeInfo> list = data.lastWatchInfoList;
                    if (!CollectionUtils.isNullOrEmpty(list)) {
                        showHistoryCard(list);
                    }
                }
            }
        }
    };

    private void updateTexts() {
        ThemeViewUtils.applyTextColor(enterView, getStyleConfig().historyEnterTextColor);
        ThemeViewUtils.applyImage(enterIconView, getStyleConfig().historyEnterIcon);
        ThemeViewUtils.applyTextColor(titleView, getStyleConfig().historyTitleTextColor);
    }

    private static TubeStyle getStyleConfig() {
        return ThemeManager.getInstance().getTheme(TubeTheme.class).getStyle();
    }

    final void openHistory() {
        TubeHistoryDetailParam tubeHistoryDetailParam = new TubeHistoryDetailParam();
        tubeHistoryDetailParam.mEntryScene = channelContext.mSceneImpl.entryScene;
        tubeHistoryDetailParam.mKSTubeParam = channelContext.tubeChannelParam.mTubeParam;
        TubeHistoryLauncher.launch(getContext(), tubeHistoryDetailParam);
    }

    private void showHistoryCard(List<TubeInfo> list) {
        // the card shows at most 10 entries
        if (list.size() > 10) {
            // subList is a view of the first ten entries; for example, 14 entries become entries 0
            // to 9.
            list = list.subList(0, 10);
        }
        View cardView = SdkViewUtils.inflate((ViewGroup) getRootView(), R.layout.ksad_tube_channel_header_history_card_layout, false);
        // Each call inflates a new card into the container, so the old card must be gone first.
        // The refresh path calls clearHeader, and the playback path only gets here when no
        // adapter, and so no card, exists.
        historyContainer.addView(cardView);

        titleBar = cardView.findViewById(R.id.ksad_tube_history_item_title_bar);

        titleView = cardView.findViewById(R.id.ksad_tube_history_item_title);
        enterView = cardView.findViewById(R.id.ksad_tube_history_item_enter);
        enterIconView = cardView.findViewById(R.id.ksad_tube_history_item_enter_icon);

        recyclerView = cardView.findViewById(R.id.ksad_history_item_rec);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, not reversed, so the history scrolls
        // sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        historyAdapter = new TubeHistoryAdapter(channelContext.fragment, recyclerView, channelContext, list);
        recyclerView.setAdapter(historyAdapter);

        titleBar.setOnClickListener(new TubeHistoryPresenter$3(this));
        // The new views are colored at once by updateTexts; the registered listener recolors them
        // on later theme changes.
        ThemeManager.getInstance().registerListener(refreshHelper);
        updateTexts();
    }

    /**
     * Replaces the adapter data and scrolls back to the start so the newest entry is visible.
     */
    private void refreshHistory(List<TubeInfo> list) {
        historyAdapter.setData(list);
        historyAdapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(0);
    }

    /**
     * Does nothing when no card exists. Otherwise it empties the adapter, drops the card view and
     * nulls the adapter, so the next playback or refresh builds a fresh card.
     */
    private void clearHeader() {
        if (historyAdapter != null) {
            historyAdapter.clear();
            historyContainer.removeAllViews();
            historyAdapter = null;
        }
    }

    @Override
    public final void onBind() {
        super.onBind();
        // The container is added even when empty and stays empty until a refresh or a playback
        // builds a card.
        channelContext.headerFooterAdapter.addHeaderView(historyContainer);
        channelContext.pageList.registerObserver(dataListener);
        DetailPlayListenerManager.getInstance().addListener(playbackListener);
    }

    @Override
    public final void onConfigChanged(int i) {
        updateTexts();
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        refreshHelper = new ThemeListenerRef<>(this);
        historyContainer = new FrameLayout(getContext());
    }

    @Override
    public final void onUnbind() {
        super.onUnbind();
        channelContext.pageList.unregisterObserver(dataListener);
        DetailPlayListenerManager.getInstance().removeListener(playbackListener);
        clearHeader();
    }

    /**
     * A tube already in the list gets a new time and episode, and the list is re-sorted newest
     * first. A new tube goes to the front, after the last entry is dropped when ten or more are
     * held. Example: with 10 entries and a new tube, entry 9 is removed and the tube is inserted
     * at 0, which keeps 10.
     */
    private void insertHistory(List<TubeInfo> list, TubeInfo tubeInfo) {
        for (TubeInfo next : list) {
            // Matching is by tubeId, so the existing list entry is updated rather than replaced by
            // the incoming TubeInfo.
            if (next.tubeId == tubeInfo.tubeId) {
                next.lastWatchTime = System.currentTimeMillis();
                next.watchEpisodeNum = tubeInfo.watchEpisodeNum;

                // most recently watched first
                Collections.sort(list, new Comparator<TubeInfo>() {
                    private static int compareByWatchTime(TubeInfo tubeInfo1, TubeInfo tubeInfo2) {
                        // Returns 1 when the first entry is older, so larger timestamps sort
                        // first. Collections.sort is stable, so entries with equal times keep
                        // their order.
                        long j = tubeInfo1.lastWatchTime - tubeInfo2.lastWatchTime;
                        if (j < 0) {
                            return 1;
                        }
                        return j > 0 ? -1 : 0;
                    }

                    @Override
                    public final int compare(TubeInfo tubeInfo1, TubeInfo tubeInfo2) {
                        return compareByWatchTime(tubeInfo1, tubeInfo2);
                    }
                });
                refreshHistory(list);
                return;
            }
        }
        if (list.size() >= 10) {
            list.remove(list.size() - 1);
        }
        list.add(0, tubeInfo);
        refreshHistory(list);
    }
}
