/*
 * Binds TubeHistoryPresenter to a channel context and reports play starts of eleven different
 * dramas through the DetailPlayListenerManager singleton. It then builds the header item's view
 * from the HeaderFooterAdapter and reads the history list from the RecyclerView inside it. The
 * list must hold ten dramas, newest first: ids 11 down to 2, with drama 1 dropped.
 */
package com.kwad.components.ct.tube.channel.home.view;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.kwad.components.ct.detail.listener.DetailPlayListenerManager;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.channel.home.adapter.TubeHistoryAdapter;
import com.kwad.components.ct.tube.channel.home.base.TubeChannelContext;
import com.kwad.sdk.R;
import com.kwad.sdk.lib.pagelist.PageList;
import com.kwad.sdk.lib.widget.recycler.HeaderFooterAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TubeHistoryPresenterTest {

    /**
     * Builds a first-episode template whose TubeInfo carries the given id and a name made from it,
     * which is enough to tell the dramas apart in the history.
     */
    private static CtAdTemplate episodeOf(long tubeId) {
        TubeInfo tube = new TubeInfo();
        tube.tubeId = tubeId;
        tube.name = "剧" + tubeId;
        CtAdTemplate template = new CtAdTemplate();
        template.photoInfo.tubeEpisode = new TubeEpisode();
        template.photoInfo.tubeEpisode.tubeInfo = tube;
        template.photoInfo.tubeEpisode.episodeNumber = 1;
        return template;
    }

    @Test
    public void playedDramasGoToTheFrontOfAHistoryCardOfAtMostTen() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        TubeChannelContext channelContext = new TubeChannelContext();
        channelContext.pageList = new PageList<>();
        // Built with a null inner adapter; the test only reads item 0, which it treats as the
        // history card.
        channelContext.headerFooterAdapter = new HeaderFooterAdapter(null);
        TubeHistoryPresenter presenter = new TubeHistoryPresenter();
        presenter.create(root);
        presenter.bind(channelContext);

        for (long tubeId = 1; tubeId <= 11; tubeId++) {
            DetailPlayListenerManager.getInstance().notifyPlayStart(0, episodeOf(tubeId));
        }
        HeaderFooterAdapter header = channelContext.headerFooterAdapter;
        // Creating a view holder for item 0's view type inflates the card, and the history
        // RecyclerView is found inside it.
        ViewGroup card = (ViewGroup) header.onCreateViewHolder(root, header.getItemViewType(0)).itemView;
        RecyclerView history = card.findViewById(R.id.ksad_history_item_rec);
        // The data is copied before unbind, so nothing that happens to the adapter's list
        // afterwards can change what is asserted.
        List<TubeInfo> shown = new ArrayList<>(((TubeHistoryAdapter) history.getAdapter()).getData());
        presenter.unbind();

        assertEquals(10, shown.size());
        // Eleven plays into a cap of ten: the newest, 11, comes first and the oldest kept, 2,
        // comes last, so drama 1 was dropped.
        assertEquals(11, shown.get(0).tubeId);
        assertEquals(2, shown.get(9).tubeId);
    }
}
