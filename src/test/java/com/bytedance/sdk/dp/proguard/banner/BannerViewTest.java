package com.bytedance.sdk.dp.proguard.banner;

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
public class BannerViewTest {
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
    public void theBannerShowsTheVideosTitle() {
        FragmentActivity a = act();
        DPWidgetBannerParams p = new DPWidgetBannerParams(); p.mRadius = new float[8];
        View v = BannerView.create(p, video(), "s"); a.setContentView(v); ShadowLooper.idleMainLooper();
        assertEquals("t", ((android.widget.TextView) v.findViewById(com.bytedance.sdk.dp.dpsdk_live.R.id.ttdp_banner_title)).getText().toString());
    }
}
