package com.bytedance.sdk.dp.proguard.push;

import android.view.View;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentActivity;
import com.bytedance.sdk.dp.*;
import com.bytedance.sdk.dp.proguard.model.*;
import com.garrilix.common.app.AppKT;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
@Config(application = AppKT.class) // the app class is on the staged list yet
public class PushViewTest {
    private static VideoItem video() {
        VideoItem v = new VideoItem();
        v.groupId = 1;
        v.title = "t";
        v.author = new Author();
        v.author.name = "n";
        return v;
    }

    private static FragmentActivity act() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }


    @Test
    public void aTapOnThePushCardOpensThePlayerOnItsVideo() {
        FragmentActivity a = act();
        DPWidgetInnerPushParams p = new DPWidgetInnerPushParams(); p.mBackgroundRadius = new float[8]; p.mImageRadius = new float[8];
        VideoItem item = video();
        View v = PushView.create(p, item, "s"); a.setContentView(v); ShadowLooper.idleMainLooper();
        v.performClick();
        assertEquals(item, com.bytedance.sdk.dp.host.act.DPDrawPlayActivity.sVideos.get(0));
    }
}
