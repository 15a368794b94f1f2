/*
 * Binds EpisodeClickPresenter to a cell for locked episode 3 and clicks it while a listener is
 * registered on the PanelEventDispatcher singleton. The click must clear the lock and dispatch the
 * very same TubeEpisode object as the chosen one. Every link of the item model is filled in before
 * bind: the host panel, the choose model, its choose param and the KSTubeParam.
 */
package com.kwad.components.ct.tube.panel.choose.episode;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.widget.FrameLayout;

import com.kwad.components.ct.api.tube.TubeEpisodeListener;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.tube.KSTubeParam;
import com.kwad.components.ct.tube.panel.choose.EpisodeChoosePanel;
import com.kwad.components.ct.tube.panel.choose.TubeEpisodeChooseParam;
import com.kwad.components.ct.tube.panel.choose.item.EpisodeItemModel;
import com.kwad.components.ct.tube.panel.choose.presenter.EpisodeChooseModel;
import com.kwad.components.ct.tube.panel.event.PanelEventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EpisodeClickPresenterTest {

    @Test
    public void aClickOnALockedEpisodeUnlocksItAndSelectsIt() {
        Context context = RuntimeEnvironment.getApplication(); // as start-up sets it: the click sound (VoiceAspect) reads it
        FrameLayout cell = new FrameLayout(context);
        TubeEpisode episode = new TubeEpisode();
        episode.episodeNumber = 3;
        episode.locked = true;
        CtAdTemplate template = new CtAdTemplate();
        template.photoInfo.tubeEpisode = episode;
        EpisodeItemModel itemModel = new EpisodeItemModel();
        itemModel.itemData = template;
        itemModel.host = new EpisodeChoosePanel();
        itemModel.chooseModel = new EpisodeChooseModel();
        itemModel.chooseModel.chooseParam = new TubeEpisodeChooseParam();
        itemModel.chooseModel.chooseParam.mKSTubeParam = new KSTubeParam();
        final TubeEpisode[] selected = new TubeEpisode[1];
        // The listener keeps only the chosen episode and ignores the episode list it is given.
        TubeEpisodeListener listener = (episodes, chosen) -> selected[0] = chosen;
        PanelEventDispatcher.getInstance().addListener(listener);

        EpisodeClickPresenter presenter = new EpisodeClickPresenter();
        presenter.create(cell);
        presenter.bind(itemModel);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // past the fast-click guard after the other tests' clicks
        cell.performClick();
        // Removed right after the click because the dispatcher is a shared singleton and would
        // otherwise keep calling this test's listener during later tests.
        PanelEventDispatcher.getInstance().removeListener(listener);

        assertFalse(episode.locked);
        assertSame(episode, selected[0]);
    }
}
