package com.bytedance.sdk.dp.proguard.ad;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.host.act.DPDrawPlayActivity;
import com.bytedance.sdk.dp.proguard.model.VideoItem;
import com.garrilix.common.app.AppKT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class) // the app class is on the staged list yet
public class PlayClickListenerTest {

    @Test
    public void aPlayTapOnADrawItemOpensThePlayerOnThatItem() {
        DrawHolder holder = new DrawHolder();
        holder.currentVideo = new VideoItem();
        holder.category = "hotsoon_video";
        holder.drawParams = new DPWidgetDrawParams();
        holder.drawParams.mScene = "draw";

        new PlayClickListener(holder).onClick(new View(RuntimeEnvironment.getApplication()));

        assertEquals(holder.currentVideo, DPDrawPlayActivity.sVideos.get(0));
        assertEquals("draw", Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("scene"));
    }
}
