/*
 * Records play starts of 31 dramas, ids 1001 to 1031, each at episode 2, then pages them through
 * HistoryDetailPageList. The first refresh must return 30 items with the latest drama first and
 * its watched episode set, and must report that more remain. One load then adds drama 1001 as the
 * 31st item and reports that none are left. The await helper waits for the paging results before
 * each check.
 */
package com.kwad.components.ct.tube.history.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.kwad.components.ct.detail.listener.DetailPlayListenerManager;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.components.ct.response.model.tube.TubeInfo;
import com.kwad.components.ct.tube.KSTubeParam;
import com.kwad.components.ct.tube.history.TubeHistoryDetailParam;
import com.kwad.sdk.internal.api.SceneImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HistoryDetailPageListTest {

    /**
     * Polls up to 300 times 10 ms apart, about three seconds, idling the main looper each time so
     * results posted to it are delivered. It returns without failing, so the size assertions are
     * what catch a timeout.
     */
    private static void await(HistoryDetailPageList pageList, int size) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 300 && pageList.getItems().size() < size; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theWatchedDramasPageThroughTheContentServerThirtyAtATimeLatestFirst() throws Exception {
        // 31 plays give one full page of 30 plus one drama left over for the second page.
        for (long tubeId = 1001; tubeId <= 1031; tubeId++) {
            CtAdTemplate template = new CtAdTemplate();
            template.photoInfo.tubeEpisode = new TubeEpisode();
            template.photoInfo.tubeEpisode.tubeInfo = new TubeInfo();
            template.photoInfo.tubeEpisode.tubeInfo.tubeId = tubeId;
            template.photoInfo.tubeEpisode.episodeNumber = 2;
            DetailPlayListenerManager.getInstance().notifyPlayStart(0, template);
        }
        TubeHistoryDetailParam param = new TubeHistoryDetailParam();
        param.mKSTubeParam = new KSTubeParam();
        param.mKSTubeParam.userId = "u1";
        HistoryDetailPageList pageList = new HistoryDetailPageList(new SceneImpl(), param);

        pageList.refresh();
        await(pageList, 30);
        assertEquals(30, pageList.getItems().size());
        assertEquals(1031, ((TubeInfo) pageList.getItems().get(0)).tubeId);
        // Episode 2 was played, so the returned TubeInfo must carry watchEpisodeNum 2.
        assertEquals(2, ((TubeInfo) pageList.getItems().get(0)).watchEpisodeNum);
        assertTrue(pageList.hasMore());

        pageList.load();
        await(pageList, 31);
        assertEquals(1001, ((TubeInfo) pageList.getItems().get(30)).tubeId);
        assertFalse(pageList.hasMore());
    }
}
