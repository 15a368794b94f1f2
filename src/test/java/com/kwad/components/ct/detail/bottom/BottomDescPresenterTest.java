/*
 * Binds the presenter b to a hand-built view tree and a DetailCallerContext, then checks the
 * bottom description once for an ad and once for a drama episode. The helper builds a fresh root
 * on every call, holding the ksad_root_container and the description TextView. It stores that
 * TextView in the describe field, so each assertion reads the view from the latest call. An ad's
 * description is visible, and clicking it leaves an ad click as the newest report. An episode's
 * description follows the host's hideDetailBottomDesc flag.
 */
package com.kwad.components.ct.detail.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.kwad.components.ct.detail.DetailCallerContext;
import com.kwad.components.ct.report.AdReporter;
import com.kwad.components.ct.response.model.CtAdTemplate;
import com.kwad.components.ct.response.model.tube.TubeEpisode;
import com.kwad.sdk.R;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.view.AdBaseFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomDescPresenterTest {

    /**
     * Replaced on every call to bind; it always holds the description view of the most recently
     * bound tree.
     */
    private TextView describe;

    private b bind(CtAdTemplate template, boolean hideTubeDesc) {
        Context context = RuntimeEnvironment.getApplication(); // as start-up sets it: the click sound (VoiceAspect) reads it
        FrameLayout root = new FrameLayout(context);
        AdBaseFrameLayout container = new AdBaseFrameLayout(context);
        container.setId(R.id.ksad_root_container);
        describe = new TextView(context);
        describe.setId(R.id.ksad_bottom_content_describe);
        root.addView(container);
        root.addView(describe);
        DetailCallerContext callerContext = new DetailCallerContext();
        callerContext.mAdTemplate = template;
        // Set before presenter.bind so the flag is already in place when binding runs.
        callerContext.pageParam.mKSTubeParam.hideDetailBottomDesc = hideTubeDesc;
        b presenter = new b();
        presenter.create(root);
        presenter.bind(callerContext);
        return presenter;
    }

    @Test
    public void aClickOnAnAdsDescriptionReachesTheAdClickThroughTheAspect() {
        CtAdTemplate ad = new CtAdTemplate();
        // Adding an AdInfo is the only thing that marks this template as an ad in this test.
        ad.adInfoList.add(new AdInfo());
        ad.photoInfo.baseInfo.caption = "广告描述";
        bind(ad, false);

        assertEquals(View.VISIBLE, describe.getVisibility());
        describe.performClick();

        List<String> events = AdReporter.getInstance().getEvents();
        assertTrue(events.get(events.size() - 1).startsWith("reportAdClick"));
        // The newest event must both start with reportAdClick and end with ", 2]", so the click is
        // reported with 2 as its last argument.
        assertTrue(events.get(events.size() - 1).endsWith(", 2]"));
    }

    @Test
    public void aDramaEpisodeHidesItsDescriptionWhenTheHostAsks() {
        CtAdTemplate episode = new CtAdTemplate();
        episode.photoInfo.baseInfo.caption = "第1集";
        episode.photoInfo.tubeEpisode = new TubeEpisode();

        // The same template is bound twice: with the flag set, the description is GONE; with it
        // cleared, the caption is shown, so being an episode alone does not hide it.
        bind(episode, true);
        assertEquals(View.GONE, describe.getVisibility());

        bind(episode, false);
        assertEquals("第1集", describe.getText().toString());
    }
}
