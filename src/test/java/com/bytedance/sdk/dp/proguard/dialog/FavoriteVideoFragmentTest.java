package com.bytedance.sdk.dp.proguard.dialog;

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
public class FavoriteVideoFragmentTest {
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
    public void theLikesPageListsTheLikedVideos() {
        com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel.favorites.clear();
        com.bytedance.sdk.dp.host.core.buhomepage.viewmodel.DPHomePageViewModel.favorites.add(video());
        FavoriteVideoFragment f = new FavoriteVideoFragment();
        f.widgetParam = new DPWidgetUserProfileParam();
        FragmentActivity b = act();
        host(b, f.getFragment());
        androidx.recyclerview.widget.RecyclerView list = b.findViewById(com.bytedance.sdk.dp.dpsdk_live.R.id.ttdp_favorite_video_recycler_view);
        assertEquals(1 + 1, list.getAdapter().getItemCount());
    }
}
