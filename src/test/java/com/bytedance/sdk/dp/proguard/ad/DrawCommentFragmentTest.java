package com.bytedance.sdk.dp.proguard.ad;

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
public class DrawCommentFragmentTest {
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

    private static void host(FragmentActivity a, androidx.fragment.app.Fragment f) {
        FrameLayout c = new FrameLayout(a);
        c.setId(View.generateViewId());
        a.setContentView(c);
        a.getSupportFragmentManager().beginTransaction().add(c.getId(), f).commitNow();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void theReplyPageTitleCountsTheReplies() {
        FragmentActivity a = act();
        DrawCommentFragment f = DrawCommentFragment.newInstance(true, video(), "1", "http://x", 2);
        host(a, f.getFragment());
        assertEquals("2条回复", ((android.widget.TextView) a.findViewById(com.bytedance.sdk.dp.dpsdk_live.R.id.ttdp_draw_comment_title)).getText().toString());
    }
}
