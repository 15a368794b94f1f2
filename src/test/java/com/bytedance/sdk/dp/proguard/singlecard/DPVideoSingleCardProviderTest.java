/*
 * Tests the single video card. Clicking its view reports the click to the host listener, queues
 * the video in DPDrawPlayActivity's static list, starts the player activity with from=single_card
 * and logs a CardReport event. A video posted twice as changed on the EventBus before getView
 * leaves the card's empty view showing. Each test ends by calling destroy on the card it built.
 */
package com.bytedance.sdk.dp.proguard.singlecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetVideoSingleCardParams;
import com.bytedance.sdk.dp.IDPVideoSingleCardListener;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.proguard.bus.EventBus;
import com.bytedance.sdk.dp.proguard.event.ItemChangeEvent;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.bytedance.sdk.dp.proguard.report.CardReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DPVideoSingleCardProviderTest {

    @Test
    public void aClickOnTheCardOpensThePlayerOnItsVideoAndTellsTheHost() {
        VideoItem video = new VideoItem();
        video.groupId = 7;
        video.title = "title";
        final Map<String, Object> clicked = new HashMap<>();
        DPWidgetVideoSingleCardParams params = new DPWidgetVideoSingleCardParams();
        params.mScene = "home";
        params.mListener = new IDPVideoSingleCardListener() {
            @Override
            public void onDPClick(Map<String, Object> map) {
                clicked.putAll(map);
            }
        };
        DPVideoSingleCardProvider card = new DPVideoSingleCardProvider(1, video, params, "source");

        View view = card.getView();
        // The click runs synchronously: the map, the static list and the started Intent are all
        // filled with no looper idle in between.
        view.performClick();

        assertEquals(7L, clicked.get("group_id"));
        assertEquals(video, DPDrawPlayActivity.sVideos.get(0));
        assertEquals("single_card", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("from"));
        // The event text joins the action, the card kind, the params' scene and the group id with
        // colons.
        assertTrue(CardReport.events.contains("click:video_single_card:home:7"));
        card.destroy();
    }

    @Test
    public void aVideoDislikedElsewhereBeforeTheCardIsShownLeavesTheCardEmpty() {
        VideoItem video = new VideoItem();
        video.groupId = 8;
        DPVideoSingleCardProvider card = new DPVideoSingleCardProvider(1, video, new DPWidgetVideoSingleCardParams(), "source");

        // Two identical ItemChangeEvents are posted before the view exists; the card must still
        // end in its empty state after both.
        EventBus.getInstance().post(new ItemChangeEvent().setItem(video));
        EventBus.getInstance().post(new ItemChangeEvent().setItem(video));
        View view = card.getView();

        assertEquals(View.VISIBLE, view.findViewById(R.id.ttdp_video_single_card_empty_view).getVisibility());
        // The EventBus is a singleton shared across tests, so the card is torn down before the
        // test ends.
        card.destroy();
    }
}
